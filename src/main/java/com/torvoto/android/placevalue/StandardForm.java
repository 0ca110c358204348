/*
 * Runs a drill of ten questions. Each question is a random number between 11 and the "max" extra
 * of the starting intent, shown in expanded form (such as 4000 + 500 + 60 + 7) across two rows of
 * text views, and the user types it back as a plain number. onCreate starts the timer, wires the
 * buttons, then calls clear() and createQuestions(). Each ok tap scores the entry and plays a
 * sound, and after a one-second pause it either clears and builds the next question or, after the
 * tenth, stops the timer and shows a summary dialog. The fields randomNumber, count, correct,
 * wrong, val and val1 carry state between these steps, and createQuestions relies on clear()
 * having blanked every slot first.
 */
package com.torvoto.android.placevalue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandardForm extends Activity 
{
	ImageView greet,refresh,ok,arrow,barrow;
	/**
	 * Inclusive lower bound for generated numbers, used by generateRandomNumber.
	 */
	int min=11;
	/**
	 * Inclusive upper bound; the default is replaced in onCreate by the parsed "max" extra.
	 * createQuestions draws terms only for numbers of one to five digits.
	 */
	int max=99999;
	/**
	 * The number the user must type back for the current question.
	 */
	int  randomNumber=0;
	/**
	 * Questions built in this round; createQuestions raises it before each one, and the ok handler
	 * ends the round at 10 and resets it to 0.
	 */
	int count=0; 
	TextView ans=null;
	Chronometer chronometer;
	LinearLayout main;
	EditText value;
	String maxValue="";
	/**
	 * Tallies for correct and wrong answers, read into the summary dialog when it is built.
	 */
	int correct=0;
	int wrong=0; 
	MediaPlayer mp=null;
	/**
	 * Per-question flag for a right answer: 0 not yet counted, 1 counted in correct, 2 counted and
	 * then taken back. val1 plays the same role for wrong, and createQuestions resets both to 0.
	 */
	int val=0;
	int val1=0;
	public static final int DIALOG_ID = 1;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.standardform);	
		main=(LinearLayout) findViewById(R.id.main);
		value=(EditText) findViewById(R.id.value);
		value.setShadowLayer(3, 3, 3, Color.GRAY);
		ans=(TextView) findViewById(R.id.values);
		ans.setText("");

		Bundle bundle = getIntent().getExtras();
		maxValue=bundle.getString("max");
		Log.d("question", ""+maxValue);
		// Becomes the upper bound of every number drawn in this round.
		max=Integer.parseInt(maxValue);

		chronometer = (Chronometer) findViewById(R.id.chronometer);
		// The timer counts from now; its text is copied into the summary dialog as the total time.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		greet=(ImageView) findViewById(R.id.greet);
		ok=(ImageView) findViewById(R.id.ok);
		refresh=(ImageView) findViewById(R.id.refresh);
		barrow=(ImageView) findViewById(R.id.prev);
		// clear must run before createQuestions, which writes only the slots a given number needs.
		clear();
		createQuestions();
		barrow.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// Returns to the practice menu, finishing this screen so it is not left
				// underneath.
				Intent in=new Intent(StandardForm.this,PlaceValuePracticeMenu.class);
				finish();  
				startActivity(in);
			}
		});
		ok.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				
				// An empty entry is neither compared nor scored, but the pause and the move to the
				// next question below still happen.
				if(!value.getText().toString().equals(""))
				{
					if((randomNumber)==Integer.parseInt(value.getText().toString())) 
				{
					// Only one player is held at a time: any earlier sound is stopped and released
					// before the new one is created, and onDestroy frees the last one.
					if(mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					mp=MediaPlayer.create(StandardForm.this, R.raw.correct);
					mp.start();
					greet.setVisibility(View.VISIBLE);
					greet.setImageResource(R.drawable.wright);
					value.setTextColor(Color.parseColor("#08ab6a"));
					// each question is scored once; a later right answer takes back an earlier wrong one
					if(val==0)
					{
						val=1;
						correct++;
						if(val1==1)
						{
							wrong--;
							val1=2;
						}
					}

				}
				else if(randomNumber!=Integer.parseInt(value.getText().toString()))
				{
					if(mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					}
					mp=MediaPlayer.create(StandardForm.this, R.raw.wrong1);
					mp.start();
					value.setTextColor(Color.parseColor("#fb0202"));
					Vibrator vib=(Vibrator)getSystemService(VIBRATOR_SERVICE);
					greet.setVisibility(View.VISIBLE);
					greet.setImageResource(R.drawable.wrong);
					// Shows the right number beside the wrong entry; clear blanks it before the
					// next question.
					ans.setText(""+randomNumber);
					vib.vibrate(90);
					// Counts the miss once per question. If this question was already counted
					// correct, that point is removed and val is set to 2 so it cannot be removed
					// twice.
					if(val1==0)
					{
						val1=1;
						wrong++;
						if(val==1)
						{
							correct--;
							val=2;
						}
					}
				}
				}
				// Both buttons stay off during the pause so the same question cannot be checked or
				// wiped again. They come back only when the next question is built, so after the
				// tenth they stay off while the dialog shows.
				refresh.setClickable(false);
				ok.setClickable(false);
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() 
				{

					@Override
					public void run()
					{ 
						// a screen left during the pause shows nothing more
						if(isFinishing())
						{
							return;
						}
						// count is raised before each question is shown, so it equals 10 when the
						// tenth answer has just been checked.
						if(count==10)
							{
							chronometer.stop();
							showDialog(DIALOG_ID);
							// Resetting count matters only if this activity goes on; the dialog's
							// ok leaves it.
							count=0;
							}
						else
						{
							clear();
							refresh.setClickable(true);
							ok.setClickable(true);
							createQuestions();
						}
					}
				}, 1000);
			}
		});
		refresh.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				// Wipes only the entry; the feedback image and the revealed answer stay until
				// clear runs.
				value.setText("");
				value.setTextColor(Color.BLACK);
			}
		});

	}
	/**
	 * Draws a number and lays its nonzero place-value terms out as green text, separated by red "
	 * + " slots. Child 0 of main is the first row and child 1 the second. Every child is cast to
	 * TextView, so the second row needs five children (indices 0 to 4) and the first row four.
	 * Zero digits get no term, and a " + " that would end a row with nothing after it is blanked
	 * again.
	 */
	private void createQuestions()
	{
		// Clears both scoring flags so the new question can be counted once.
		val1=0;
		val=0;
		count=count+1; 
		randomNumber = generateRandomNumber();
		String question=randomNumber+"";
		Log.d("question",question+"");
		LinearLayout layout1=(LinearLayout) main.getChildAt(0);
		LinearLayout layout2=(LinearLayout) main.getChildAt(1);
		// a 4-digit number before may have hidden the second row
		layout2.setVisibility(View.VISIBLE);
		// The entry is capped at the digit count, so for 4507 at most four characters can be
		// typed.
		value.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(question.length())}); // set maximum length to text box
		// Numbers of up to three digits fit on the second row, so the first row is blanked here.
		if(question.length()<=3)
		{
			for (int i = 0; i < layout1.getChildCount(); i++) 
			{
				TextView txt=(TextView) layout1.getChildAt(i);
				txt.setText("");
			}
			if(question.length()==1)
			{
				TextView txt0=(TextView) layout2.getChildAt(1);
				txt0.setText(question);
				txt0.setTextColor(Color.parseColor("#08ab6a"));	
				txt0.setShadowLayer(3, 3, 3, Color.GRAY);
				TextView txt1=(TextView) layout2.getChildAt(0);
				txt1.setText("");
				TextView txt2=(TextView) layout2.getChildAt(2);
				txt2.setText("");
				TextView txt3=(TextView) layout2.getChildAt(3);
				txt3.setText("");
			}
			else if(question.length()==2)
			{
				// For 47 the row reads "40 + 7". For 40 the plus and units slots are skipped,
				// leaving them blank from clear, so it reads "40".
				TextView txt0=(TextView) layout2.getChildAt(0);
				txt0.setText(question.substring(0, 1)+"0");
				txt0.setTextColor(Color.parseColor("#08ab6a"));	
				txt0.setShadowLayer(3, 3, 3, Color.GRAY);
				if(Integer.parseInt(question.substring(1, 2))!=0)
				{
					TextView txt1=(TextView) layout2.getChildAt(1);
					txt1.setText(" + ");
					txt1.setTextColor(Color.parseColor("#fb0202"));	
					txt1.setShadowLayer(3, 3, 3, Color.GRAY);
					TextView txt2=(TextView) layout2.getChildAt(2);
					txt2.setText(question.substring(1, 2));
					txt2.setTextColor(Color.parseColor("#08ab6a"));	
					txt2.setShadowLayer(3, 3, 3, Color.GRAY);

				}
				TextView txt3=(TextView) layout2.getChildAt(3);
				txt3.setText("");
			}
			else if(question.length()==3)
			{
				// For 305 the row reads "300 + 5", for 350 it reads "300 + 50" once the trailing
				// plus is removed, and for 300 the plus at slot 1 is removed, leaving "300".
				TextView txt0=(TextView) layout2.getChildAt(0);
				txt0.setText(question.substring(0, 1)+"00");
				txt0.setTextColor(Color.parseColor("#08ab6a"));	
				txt0.setShadowLayer(3, 3, 3, Color.GRAY);
				TextView txt1=(TextView) layout2.getChildAt(1);
				txt1.setText(" + ");
				txt1.setTextColor(Color.parseColor("#fb0202"));	
				txt1.setShadowLayer(3, 3, 3, Color.GRAY);
				if(Integer.parseInt(question.substring(1, 2))!=0)
				{
					TextView txt2=(TextView) layout2.getChildAt(2);
					txt2.setText(question.substring(1, 2)+"0");
					txt2.setTextColor(Color.parseColor("#08ab6a"));	
					txt2.setShadowLayer(3, 3, 3, Color.GRAY);
					TextView txt3=(TextView) layout2.getChildAt(3);
					txt3.setText(" + ");
					txt3.setTextColor(Color.parseColor("#fb0202"));	
					txt3.setShadowLayer(3, 3, 3, Color.GRAY);
					if(Integer.parseInt(question.substring(2, 3))!=0)
					{
						TextView txt4=(TextView) layout2.getChildAt(4);
						txt4.setText(question.substring(2, 3));
						txt4.setTextColor(Color.parseColor("#08ab6a"));	
						txt4.setShadowLayer(3, 3, 3, Color.GRAY);
						
					}
					else
					{
						txt3.setText("");
					}
				}
				else
				{
					if(Integer.parseInt(question.substring(2, 3))!=0)
					{
						// With a zero tens digit the units term moves into slot 2, right after the
						// first plus.
						TextView txt4=(TextView) layout2.getChildAt(2);
						txt4.setText(question.substring(2, 3));
						txt4.setTextColor(Color.parseColor("#08ab6a"));
						txt4.setShadowLayer(3, 3, 3, Color.GRAY);
					}
					else
					{
						txt1.setText("");
					}
				}
			}
		}
		else if(question.length()==4)
		{			
			// Four digits put the thousands term and its plus on the first row and the rest on the
			// second; 4567 gives "4000 + " over "500 + 60 + 7".
			TextView txt0=(TextView) layout1.getChildAt(0);
			txt0.setText(question.substring(0, 1)+"000");
			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			TextView txt1=(TextView) layout1.getChildAt(1);
			txt1.setText(" + ");
			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			// Slots 2 and 3 are blanked because the one-row cases below may put a term in slot 2.
			TextView txt11=(TextView) layout1.getChildAt(2);
			txt11.setText("");				
			TextView txt12=(TextView) layout1.getChildAt(3);
			txt12.setText("");
			if(Integer.parseInt(question.substring(1, 2))!=0)
			{
				TextView txt2=(TextView) layout2.getChildAt(0);
				txt2.setText(question.substring(1, 2)+"00");
				txt2.setTextColor(Color.parseColor("#08ab6a"));	
				txt2.setShadowLayer(3, 3, 3, Color.GRAY);
				TextView txt3=(TextView) layout2.getChildAt(1);
				txt3.setText(" + ");
				txt3.setTextColor(Color.parseColor("#fb0202"));	
				txt3.setShadowLayer(3, 3, 3, Color.GRAY);
				if(Integer.parseInt(question.substring(2, 3))!=0)
				{
					TextView txt4=(TextView) layout2.getChildAt(2);
					txt4.setText(question.substring(2, 3)+"0");
					txt4.setTextColor(Color.parseColor("#08ab6a"));	
					txt4.setShadowLayer(3, 3, 3, Color.GRAY);
					TextView txt5=(TextView) layout2.getChildAt(3);
					txt5.setText(" + ");
					txt5.setTextColor(Color.parseColor("#fb0202"));	
					txt5.setShadowLayer(3, 3, 3, Color.GRAY);
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout2.getChildAt(4);
						txt6.setText(question.substring(3, 4));
						txt6.setTextColor(Color.parseColor("#08ab6a"));	
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
					}
					else
					{
						txt5.setText("");
					}
				}
				else if(Integer.parseInt(question.substring(3, 4))!=0)
				{
					// With a zero tens digit, 4506 gives "500 + 6" on the second row.
					TextView txt6=(TextView) layout2.getChildAt(2);
					txt6.setText(question.substring(3, 4));
					txt6.setTextColor(Color.parseColor("#08ab6a"));	
					txt6.setShadowLayer(3, 3, 3, Color.GRAY);
				}
				else
				{
					txt3.setText("");
				}
				
			}
			else
			{
				// With a zero hundreds digit, 4027 gives "20 + 7" on the second row. 4020 and 4007
				// fit on one row, so the second row is hidden and the term goes into first-row
				// slot 2, giving "4000 + 20" and "4000 + 7".
				if(Integer.parseInt(question.substring(2, 3))!=0)
				{
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt4=(TextView) layout2.getChildAt(0);
						txt4.setText(question.substring(2, 3)+"0");
						txt4.setTextColor(Color.parseColor("#08ab6a"));	
						txt4.setShadowLayer(3, 3, 3, Color.GRAY);	
						TextView txt5=(TextView) layout2.getChildAt(1);
						txt5.setText(" + ");
						txt5.setTextColor(Color.parseColor("#fb0202"));	
						txt5.setShadowLayer(3, 3, 3, Color.GRAY);
						TextView txt6=(TextView) layout2.getChildAt(2);
						txt6.setText(question.substring(3, 4));
						txt6.setTextColor(Color.parseColor("#08ab6a"));
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
					}
					else
					{
						layout2.setVisibility(View.GONE);
						TextView txt14=(TextView) layout1.getChildAt(2);
						txt14.setText(question.substring(2, 3)+"0");
						txt14.setTextColor(Color.parseColor("#08ab6a"));				
						txt14.setShadowLayer(3, 3, 3, Color.GRAY);
					}

				}
				else
				{
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout1.getChildAt(2);
						txt6.setText(question.substring(3, 4));
						txt6.setTextColor(Color.parseColor("#08ab6a"));
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
						layout2.setVisibility(View.GONE);						
					}
					else
					{
						// For 4000 the plus is removed, leaving "4000"; the second row stays
						// visible but empty.
						txt1.setText("");
					}
					
				}
			}
		}
		else if(question.length()==5)
		{		
			// Five digits put the ten-thousands and thousands terms on the first row and the rest
			// on the second; 12345 gives "10000 + 2000 + " over "300 + 40 + 5".
			TextView txt0=(TextView) layout1.getChildAt(0);
			txt0.setText(question.substring(0, 1)+"0000");
			txt0.setTextColor(Color.parseColor("#08ab6a"));	
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			TextView txt1=(TextView) layout1.getChildAt(1);
			txt1.setText(" + ");
			txt1.setTextColor(Color.parseColor("#fb0202"));	
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			if(Integer.parseInt(question.substring(1, 2))!=0)
			{
				TextView txt2=(TextView) layout1.getChildAt(2);
				txt2.setText(question.substring(1, 2)+"000");
				txt2.setTextColor(Color.parseColor("#08ab6a"));	
				txt2.setShadowLayer(3, 3, 3, Color.GRAY);
				TextView txt3=(TextView) layout1.getChildAt(3);
				txt3.setText(" + ");
				txt3.setTextColor(Color.parseColor("#fb0202"));	
				txt3.setShadowLayer(3, 3, 3, Color.GRAY);
				if(Integer.parseInt(question.substring(2, 3))!=0)
				{
					TextView txt4=(TextView) layout2.getChildAt(0);
					txt4.setText(question.substring(2, 3)+"00");
					txt4.setTextColor(Color.parseColor("#08ab6a"));	
					txt4.setShadowLayer(3, 3, 3, Color.GRAY);
					TextView txt5=(TextView) layout2.getChildAt(1);
					txt5.setText(" + ");
					txt5.setTextColor(Color.parseColor("#fb0202"));	
					txt5.setShadowLayer(3, 3, 3, Color.GRAY);
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout2.getChildAt(2);
						txt6.setText(question.substring(3, 4)+"0");
						txt6.setTextColor(Color.parseColor("#08ab6a"));	
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
						TextView txt7=(TextView) layout2.getChildAt(3);
						txt7.setText(" + ");
						txt7.setTextColor(Color.parseColor("#fb0202"));	
						txt7.setShadowLayer(3, 3, 3, Color.GRAY);
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{
							TextView txt8=(TextView) layout2.getChildAt(4);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));	
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
						else
						{
							txt7.setText("");
						}
					}
					else if(Integer.parseInt(question.substring(4, 5))!=0)
					{
						// For 12305 the units term follows the plus in slot 2, giving "300 + 5".
						TextView txt8=(TextView) layout2.getChildAt(2);
						txt8.setText(question.substring(4, 5));
						txt8.setTextColor(Color.parseColor("#08ab6a"));
						txt8.setShadowLayer(3, 3, 3, Color.GRAY);
					}
					else
					{
						txt5.setText("");
					}
				}
				else
				{
					// the hundreds digit is zero: the tens and units terms start the second row
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout2.getChildAt(0);
						txt6.setText(question.substring(3, 4)+"0");
						txt6.setTextColor(Color.parseColor("#08ab6a"));
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
						// For 12045 the second row reads "40 + 5"; for 12040 it holds only "40".
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{
							TextView txt7=(TextView) layout2.getChildAt(1);
							txt7.setText(" + ");
							txt7.setTextColor(Color.parseColor("#fb0202"));
							txt7.setShadowLayer(3, 3, 3, Color.GRAY);
							TextView txt8=(TextView) layout2.getChildAt(2);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
					}
					else if(Integer.parseInt(question.substring(4, 5))!=0)
					{
						// For 12005 the second row holds only "5", in slot 0.
						TextView txt8=(TextView) layout2.getChildAt(0);
						txt8.setText(question.substring(4, 5));
						txt8.setTextColor(Color.parseColor("#08ab6a"));
						txt8.setShadowLayer(3, 3, 3, Color.GRAY);
					}
					else
					{
						// For 12000 the plus after the thousands term is removed, leaving "10000 +
						// 2000".
						txt3.setText("");
					}
				}
			}
			else
			{
				// A zero thousands digit sends all lower terms to the second row, behind "10000 +
				// " on the first.
				if(Integer.parseInt(question.substring(2, 3))!=0)
				{
					TextView txt4=(TextView) layout2.getChildAt(0);
					txt4.setText(question.substring(2, 3)+"00");
					txt4.setTextColor(Color.parseColor("#08ab6a"));	
					txt4.setShadowLayer(3, 3, 3, Color.GRAY);
					TextView txt5=(TextView) layout2.getChildAt(1);
					txt5.setText(" + ");
					txt5.setTextColor(Color.parseColor("#fb0202"));	
					txt5.setShadowLayer(3, 3, 3, Color.GRAY);
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout2.getChildAt(2);
						txt6.setText(question.substring(3, 4)+"0");
						txt6.setTextColor(Color.parseColor("#08ab6a"));	
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
						TextView txt7=(TextView) layout2.getChildAt(3);
						txt7.setText(" + ");
						txt7.setTextColor(Color.parseColor("#fb0202"));	
						txt7.setShadowLayer(3, 3, 3, Color.GRAY);
						
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{
							TextView txt8=(TextView) layout2.getChildAt(4);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));	
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
						else
						{
							txt7.setText("");
						}
					}
					else
					{
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{
							// For 10305 the units term goes into slot 4 while slots 2 and 3 stay
							// blank from clear, so the row reads "300 + " with "5" in the last
							// slot.
							TextView txt8=(TextView) layout2.getChildAt(4);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));	
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
						else
						{
							
							// For 10300 the hundreds term moves from the second row to first-row
							// slot 2 and the second row's plus is removed, giving "10000 + 300".
							TextView txt41=(TextView) layout2.getChildAt(0);
							txt41.setText("");
							TextView txt24=(TextView) layout1.getChildAt(2);
							txt24.setText(question.substring(2, 3)+"00");
							txt24.setTextColor(Color.parseColor("#08ab6a"));	
							txt24.setShadowLayer(3, 3, 3, Color.GRAY);
							txt5.setText("");
						
						}
					}
				}
				else
				{
					if(Integer.parseInt(question.substring(3, 4))!=0)
					{
						TextView txt6=(TextView) layout2.getChildAt(0);
						txt6.setText(question.substring(3, 4)+"0");
						txt6.setTextColor(Color.parseColor("#08ab6a"));	
						txt6.setShadowLayer(3, 3, 3, Color.GRAY);
						TextView txt7=(TextView) layout2.getChildAt(1);
						txt7.setText(" + ");
						txt7.setTextColor(Color.parseColor("#fb0202"));	
						txt7.setShadowLayer(3, 3, 3, Color.GRAY);
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{	
							TextView txt8=(TextView) layout2.getChildAt(2);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));	
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
						else
						{
							// For 10040 slot 0 is rewritten with the same tens term and the plus
							// is removed, leaving "40".
							TextView txt61=(TextView) layout2.getChildAt(0);
							txt61.setText(question.substring(3, 4)+"0");
							txt61.setTextColor(Color.parseColor("#08ab6a"));	
							txt61.setShadowLayer(3, 3, 3, Color.GRAY);
							txt7.setText("");
						}
					}
					else
					{
						if(Integer.parseInt(question.substring(4, 5))!=0)
						{
							// For 10004 the units term sits beside the first term: "10000 + 4".
							TextView txt8=(TextView) layout1.getChildAt(2);
							txt8.setText(question.substring(4, 5));
							txt8.setTextColor(Color.parseColor("#08ab6a"));	
							txt8.setShadowLayer(3, 3, 3, Color.GRAY);
						}
						else
						{
							// For 10000 the plus is removed, leaving "10000".
							txt1.setText("");
						}
					}
				}
			}
		}
	}
	
	/**
	 * Resets the screen between questions: empty black entry, every slot in both rows blanked,
	 * revealed answer blanked, feedback image hidden. It does not restore the second row's
	 * visibility; createQuestions does that.
	 */
	private void clear()
	{
		value.setText("");
		value.setTextColor(Color.BLACK);
		LinearLayout layout1=(LinearLayout) main.getChildAt(0);
		LinearLayout layout2=(LinearLayout) main.getChildAt(1);

		for (int i = 0; i < layout1.getChildCount(); i++) 
		{
			TextView txt=(TextView) layout1.getChildAt(i);
			txt.setText("");
		}
		for (int i = 0; i<layout2.getChildCount(); i++) 
		{
			TextView txt=(TextView) layout2.getChildAt(i);
			txt.setText("");
		}
		ans.setText("");
		greet.setVisibility(View.GONE);
	}

	private int generateRandomNumber()
	{
		// Both ends are included. With min 11 and max 99, Math.random() in [0, 1) times 89
		// truncates to 0 through 88, and adding 11 gives 11 through 99.
		int randomNumber = min + (int) (Math.random() * (max - min + 1));
		return randomNumber;
	}
	/**
	 * Called by the Activity the first time showDialog is used for an id, and the result is kept;
	 * the scores and time are therefore read at that moment. removeDialog in the ok handler drops
	 * the kept dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog helpDialog = null;
		TextView time;
		switch (id) 
		{
		case DIALOG_ID:
			helpDialog = new Dialog(this);
			helpDialog.getWindow();
			helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
			helpDialog.setContentView(R.layout.help_addgeneralrem);
			helpDialog.setCancelable(true);
			time=(TextView) helpDialog.findViewById(R.id.textView1);
			TextView correcttxt=(TextView) helpDialog.findViewById(R.id.text2);
			TextView wrongtxt=(TextView) helpDialog.findViewById(R.id.text1);
			correcttxt.setText("Correct: "+correct);
			correcttxt.setTextColor(Color.parseColor("#08ab6a"));	
			correcttxt.setShadowLayer(3, 3, 3, Color.GRAY);
			wrongtxt.setText("Wrong: "+wrong);
			wrongtxt.setTextColor(Color.parseColor("#fb0202"));	
			wrongtxt.setShadowLayer(3, 3, 3, Color.GRAY);
			time.setText("Total Time : "+chronometer.getText().toString());
			ImageView ok=(ImageView) helpDialog.findViewById(R.id.ok);
			// This later call overrides the earlier setCancelable(true), so back cannot dismiss
			// the dialog and only its ok button leaves.
			helpDialog.setCancelable(false);
			ok.setOnClickListener(new OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					removeDialog(DIALOG_ID);
					// Goes to StandardFormLevel, not to the practice menu that the prev arrow and
					// back key use.
					Intent in=new Intent(StandardForm.this,StandardFormLevel.class);
					startActivity(in);
					finish();
				}
			});
			break;
		}
		return helpDialog;
	}
	@Override
	protected void onDestroy()
	{
		// The prev arrow and the dialog's ok leave without releasing the player, so it is freed here.
		if(mp!=null)
		{
			mp.stop();
			mp.release();
			mp=null;
		}
		super.onDestroy();
	}
	/**
	 * Back releases the player, finishes this screen and opens the practice menu; home only
	 * finishes it. In every case the key is then passed on to super.onKeyDown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			this.onStop();
		}
		//Taking care of the hard keyboard
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			if(mp!=null)
			{
				mp.stop();
				mp.release();
				mp=null;
			}
			// Finishes before starting the menu, in the same order as the prev arrow handler.
			Intent in=new Intent(StandardForm.this,PlaceValuePracticeMenu.class);
			finish();  
			startActivity(in);
		}

		if(keyCode == KeyEvent.KEYCODE_HOME)
		{
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
