/*
 * Runs a ten-question drill in which a random whole number is shown in expanded form, as
 * place-value parts joined by plus signs across two rows of text views, and the learner types the
 * number those parts add up to. onCreate reads the upper bound from the launching intent, starts a
 * timer and builds the first question. The ok handler scores the typed answer with a sound, colour
 * and image, then after a one-second pause either builds the next question or, once ten have been
 * asked, stops the timer and opens a results dialog. clear() must run before createQuestions(),
 * because createQuestions writes only the cells each number needs and leaves every other cell as
 * it found it. The question count, the score, the current number and the single MediaPlayer are
 * fields shared by these handlers.
 */
package com.torvoto.android.placevalue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StandardForm1 extends Activity{
	 EditText value;
	 ImageView greet;
	 
	 
	 /**
	  * barrow is the on-screen back arrow; its handler leaves for the practice menu.
	  */
	 ImageView barrow,arrow;
	 /**
	  * min and max bound generateRandomNumber inclusively at both ends; onCreate replaces max with
	  * the "max" extra, so 99999 holds only until then.
	  */
	 int min = 11;
	 int max = 99999;
	 /**
	  * The number currently on screen: the ok handler compares the typed value with it and writes
	  * it into ans when the answer is wrong or empty.
	  */
	 int randomNumber = 0;
	 /**
	  * Questions built in this round: createQuestions raises it, and the ok handler's delayed step
	  * opens the results dialog when it reaches 10 and then resets it to 0.
	  */
	 int count=0;

	 /**
	  * Holds the two rows of cells: child 0 is the first row of the expanded form and child 1 the
	  * second. createQuestions and clear cast each row to LinearLayout and each cell to TextView,
	  * so the layout must keep that shape.
	  */
	 LinearLayout main;


	 TextView ans = null;
	 String maxValue="";
	 /**
	  * correct feeds the results dialog; wrong is raised for both empty and mismatched answers.
	  */
	 int correct=0,wrong=0;
	 Chronometer chronometer;
	 /**
	  * At most one player is held: every path that plays a sound first stops and releases the
	  * previous one.
	  */
	 MediaPlayer mp = null;
	 int val=0;
	 int val1=0;
	 /**
	  * Key passed to showDialog and matched in onCreateDialog and removeDialog.
	  */
	 public static final int DIALOG_ID = 1;
	 ImageView ok,refresh;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.standardform);

        AdView adView = (AdView)this.findViewById(R.id.adView);
		
		// The request is tagged as child-directed and lists test devices, which receive test ads
		// instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	            .build();

	    adView.loadAd(adRequest);
		
		main=(LinearLayout) findViewById(R.id.main);
		value=(EditText)findViewById(R.id.value);
		value.setShadowLayer(3, 3, 3, Color.GRAY);

		ans=(TextView)findViewById(R.id.values);
		ans.setText("");
		// The launching intent must carry "max" as a decimal string; parseInt turns it into the
		// inclusive upper bound, e.g. "999" makes each question a number from 11 to 999.
		Bundle extra=getIntent().getExtras();

		maxValue=extra.getString("max");
		Log.d("question", ""+maxValue);
		max=Integer.parseInt(maxValue);
		chronometer=(Chronometer)findViewById(R.id.chronometer);
		// Setting the base to the current elapsed time makes the display start at zero, so its
		// text at the end is the time for the whole round.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();


		greet=(ImageView)findViewById(R.id.greet);
		ok=(ImageView)findViewById(R.id.ok);
		refresh=(ImageView)findViewById(R.id.refresh);
		barrow=(ImageView) findViewById(R.id.prev);
		// clear() runs first so every cell starts blank before createQuestions fills only the ones
		// the first number needs.
		clear();
		createQuestions();
		barrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Stops any sound still playing before leaving, so the player is not left running
				// after the screen is gone.
				if(mp!=null)
				{
					mp.stop();
					mp.release();
					mp=null;
				} 
				Intent in=new Intent(StandardForm1.this,PlaceValuePracticeMenu.class);
				finish();
				startActivity(in);

			}
		});

		

		
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// An empty answer is scored as wrong with the same sound, red text, revealed
				// number and vibration as a mismatch, but the greet image stays hidden because
				// greet.setVisibility is not called here.
				if(value.getText().toString().equals(""))
				{
					if(mp!=null)
					{
						mp.stop();
						mp.release();
						mp=null;
					} 
					mp=MediaPlayer.create(StandardForm1.this, R.raw.wrong1);
					mp.start();
					wrong++;

					value.setTextColor(Color.parseColor("#fb0202"));						
					Vibrator vib = ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE));
					ans.setText(""+randomNumber);
					ans.setShadowLayer(3, 3, 3, Color.GRAY);

					vib.vibrate(90);
					
				}
				else
				{
					// The length filter set in createQuestions caps the input at the number's
					// digit count, e.g. at most 4 characters for 3405.
					if(randomNumber == Integer.parseInt(value.getText().toString()))
					{
						if(mp!=null)
						{
							mp.stop();
							mp.release();
							mp=null;
						} 
						mp=MediaPlayer.create(StandardForm1.this, R.raw.correct);
						mp.start();
						// greet is made visible here because clear() hides it before each
						// question.
						greet.setVisibility(View.VISIBLE);
						greet.setImageResource(R.drawable.wright);
						value.setTextColor(Color.parseColor("#08ab6a"));
						correct++;

					}
					else
					{
						if(mp!=null)
						{
							mp.stop();
							mp.release();
							mp=null;
						} 
						mp=MediaPlayer.create(StandardForm1.this, R.raw.wrong1);
						mp.start();
						value.setTextColor(Color.parseColor("#fb0202"));
						Vibrator vib = ((Vibrator)getSystemService(Context.VIBRATOR_SERVICE));
						greet.setVisibility(View.VISIBLE);
						greet.setImageResource(R.drawable.wrong);
						ans.setText(""+randomNumber);
						ans.setShadowLayer(3, 3, 3, Color.GRAY);

						vib.vibrate(90);
						wrong++;
						
					}
				}
				 
				// Both buttons stay disabled through the pause, so a second tap cannot score the
				// same question again or wipe the coloured answer before it has been seen.
				refresh.setClickable(false);
				ok.setClickable(false);
				
				// after a short pause, either show the result or move to the next question
				Handler handlerTimer = new Handler();
				handlerTimer.postDelayed(new Runnable() {

				@Override
				public void run() {
				// a screen left during the pause shows nothing more
				if(isFinishing())
				{
					return;
				}
				
				// count was raised when this question was built, so it equals 10 only after the
				// tenth answer. The buttons are left disabled on this path, and the dialog's ok is
				// the only way on.
				if(count==10)
				{
					chronometer.stop();
					showDialog(DIALOG_ID);
					// Resetting here starts a new round at 0 if createQuestions is called again.
					count=0;
				}
				else
				{
					// Blanks the previous question and the answer, re-enables the buttons, then
					// builds the next question, keeping the clear-before-create order.
					clear();
					refresh.setClickable(true);
					ok.setClickable(true);
					
					createQuestions();
				}
				}
				}, 1000);
			
				
			}
		});

		// Refresh only empties the typed answer and restores its colour; the question, count and
		// score are unchanged.
		refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				value.setText("");
				value.setTextColor(Color.BLACK);
			}
		});



	}

	



// Shows the random number split into its place values across the two rows
private void createQuestions()
{
	val1=val=0;
	// Raised before the number is drawn, so the first question of a round makes count 1.
	count++;
	randomNumber=generateRandomNumber();

	// Each digit is read by position from the left with substring(i, i+1), so position 0 is always
	// the highest place.
	String question=""+randomNumber;
	Log.d("question", ""+question);
	TextView txt0,txt1=null,txt2,txt3,txt4,txt5,txt6;
	LinearLayout layout1=(LinearLayout) main.getChildAt(0);
	LinearLayout layout2=(LinearLayout) main.getChildAt(1);
	// A previous question may have hidden the second row, so it is shown again before any branch
	// decides to hide it.
	layout2.setVisibility(View.VISIBLE);
	// Caps the answer box at the number's digit count, e.g. 5 characters for 12345.
	value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.length())});
	// Numbers of up to three digits use only the second row, so every first-row cell is blanked.
	// The last cell assigned in the loop is left in txt1.
	if(question.length()<=3)
	{
		for(int i=0;i<layout1.getChildCount();i++)
		{
			txt1=(TextView) layout1.getChildAt(i);
			txt1.setText("");
			
		}
		if(question.length()==1)
		{
			txt0=(TextView) layout2.getChildAt(1);
			txt0.setText(question);
			
			// Number parts and plus signs get different colours; they are the same two colours the
			// ok handler uses for right and wrong answers.
			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);

			
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText("");
			 txt0=(TextView) layout2.getChildAt(2);
			
			txt0.setText("");
			
			txt0=(TextView) layout2.getChildAt(3);
			txt0.setText("");
			
			
		}
		else if(question.length()==2)
		{
			// Tens part in cell 0, e.g. 47 gives "40". Cells 1 and 2 get " + 7" only when the
			// units digit is non-zero, so 50 shows just "50", with the other cells left blank by
			// clear().
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(0,1)+"0");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			
			
			
			if(Integer.parseInt(question.substring(1, 2))==0)
			{
				
				
			}
			else
			{
				txt1=(TextView) layout2.getChildAt(1);
				txt1.setText(" + ");
				

				txt1.setTextColor(Color.parseColor("#fb0202"));
				txt1.setShadowLayer(3, 3, 3, Color.GRAY);

				txt2=(TextView) layout2.getChildAt(2);
				txt2.setText(question.substring(1, 2));
				
				txt2.setTextColor(Color.parseColor("#08ab6a"));
				txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			}
			txt3=(TextView) layout2.getChildAt(3);
			txt3.setText("");
			
			
		}
		else if(question.length()==3)
		{
			// Hundreds part in cell 0 and a plus sign in cell 1. The branches below cover the four
			// zero or non-zero patterns of the tens and units digits.
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(0, 1)+"00");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);

			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			
			if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0)
			{

				// For a number such as 300 the plus sign just written is removed, leaving "300"
				// alone.
				txt1.setText("");
			}
			else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0)
			{
				// For 357: "300 + 50 + 7" across cells 0 to 4.
				txt2=(TextView) layout2.getChildAt(2);
				txt2.setText(question.substring(1, 2)+"0");
				
				txt2.setTextColor(Color.parseColor("#08ab6a"));
				txt2.setShadowLayer(3, 3, 3, Color.GRAY);


				txt3=(TextView) layout2.getChildAt(3);
				txt3.setText(" + ");
				

				txt3.setTextColor(Color.parseColor("#fb0202"));
				txt3.setShadowLayer(3, 3, 3, Color.GRAY);
				txt4=(TextView) layout2.getChildAt(4);
				txt4.setText(question.substring(2, 3));
				

				txt4.setTextColor(Color.parseColor("#08ab6a"));
				txt4.setShadowLayer(3, 3, 3, Color.GRAY);
			}
			
			else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0)
			{
				// For 350: "300 + 50"; cells 3 and 4 stay blank.
				txt2=(TextView) layout2.getChildAt(2);
				txt2.setText(question.substring(1, 2)+"0");
				

				txt2.setTextColor(Color.parseColor("#08ab6a"));
				txt2.setShadowLayer(3, 3, 3, Color.GRAY);
				
			}
			else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0)
			{
				
				// For 305 the units digit moves up to cell 2, right after the sign, giving "300 +
				// 5".
				txt4=(TextView) layout2.getChildAt(2);
				txt4.setText(question.substring(2, 3));
				

				txt4.setTextColor(Color.parseColor("#08ab6a"));
				txt4.setShadowLayer(3, 3, 3, Color.GRAY);
			}
	
		}
		
	}
	else if(question.length()==4)
	{
		// Four digits: the first row holds the thousands part and a plus sign in cells 0 and 1 and
		// blanks its other cells. The branches below place the remaining three digits according to
		// which are zero.
		for(int i=0;i<layout1.getChildCount();i++)
		{
			if(i==0)
			{
				txt0=(TextView) layout1.getChildAt(i);
				txt0.setText(question.substring(i,i+1)+"000");
				

				txt0.setTextColor(Color.parseColor("#08ab6a"));
				txt0.setShadowLayer(3, 3, 3, Color.GRAY);

				
			}
			else if(i==1)
			{
				txt1=(TextView) layout1.getChildAt(i);
				txt1.setText(" + ");
				

				txt1.setTextColor(Color.parseColor("#fb0202"));
				txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			}
			else
			{
				TextView txt=(TextView) layout1.getChildAt(i);
				txt.setText("");
				
			}
			
		}
		// When two or three of the lower digits are non-zero, their parts fill the second row from
		// cell 0, skipping zero places. For 3405 this branch is skipped, and the next one shows
		// "3000 +" above "400 + 5".
		if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0)
		{
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(1, 2)+"00");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);

			txt2=(TextView) layout2.getChildAt(2);
			txt2.setText(question.substring(2, 3)+"0");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(3);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(4);
			txt4.setText(question.substring(3, 4));
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);

		

		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0)
		{
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(1, 2)+"00");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(2);
			txt2.setText(question.substring(3, 4));
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);


		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0)
		{
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(1, 2)+"00");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(2);
			txt2.setText(question.substring(2, 3)+"0");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0)
		{
			txt0=(TextView) layout2.getChildAt(0);
			txt0.setText(question.substring(2, 3)+"0");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(2);
			txt2.setText(question.substring(3, 4));
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0)
		{
			// When only one lower digit is non-zero, that part joins the first row in cell 2 and
			// the second row is hidden, e.g. 3400 shows "3000 + 400" on one line.
			layout2.setVisibility(View.GONE);
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"00");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0)
		{
			layout2.setVisibility(View.GONE);
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(2, 3)+"0");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0)
		{
			layout2.setVisibility(View.GONE);
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(3, 4));
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0)
		{
			// txt1 still points at the first row's plus sign from the loop above, so clearing it
			// leaves 3000 shown alone.
			txt1.setText("");
			layout2.setVisibility(View.GONE);
		}
	}
	else if(question.length()==5)
	{
		// Five digits: the ten-thousands part and a plus sign open the first row. The thousands
		// part, when non-zero, goes in the first row's cell 2 and the rest fill the second row.
		for(int i=0;i<layout1.getChildCount();i++)
		{
			if(i==0)
			{
				txt0=(TextView) layout1.getChildAt(i);
				txt0.setText(question.substring(i,i+1)+"0000");
				

				txt0.setTextColor(Color.parseColor("#08ab6a"));
				txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			}
			else if(i==1)
			{
				txt1=(TextView) layout1.getChildAt(i);
				txt1.setText(" + ");
				

				txt1.setTextColor(Color.parseColor("#fb0202"));
				txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			}
			else
			{
				TextView txt=(TextView) layout1.getChildAt(i);
				txt.setText("");
				
			}
		}
		// For 12345: "10000 + 2000 +" on the first row and "300 + 40 + 5" on the second.
		if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))!=0)
		{

			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout1.getChildAt(3);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(3, 4)+"0");
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);

			txt5=(TextView) layout2.getChildAt(3);
			txt5.setText(" + ");
			

			txt5.setTextColor(Color.parseColor("#fb0202"));
			txt5.setShadowLayer(3, 3, 3, Color.GRAY);

			txt6=(TextView) layout2.getChildAt(4);
			txt6.setText(question.substring(4, 5));
			

			txt6.setTextColor(Color.parseColor("#08ab6a"));
			txt6.setShadowLayer(3, 3, 3, Color.GRAY);


		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))!=0)
		{
			// For 12045 the zero hundreds place is skipped: "10000 + 2000 +" then "40 + 5".
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout1.getChildAt(3);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(0);
			txt4.setText(question.substring(3, 4)+"0");
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);

			txt5=(TextView) layout2.getChildAt(1);
			txt5.setText(" + ");
			

			txt5.setTextColor(Color.parseColor("#fb0202"));
			txt5.setShadowLayer(3, 3, 3, Color.GRAY);

			txt6=(TextView) layout2.getChildAt(2);
			txt6.setText(question.substring(4, 5));
			

			txt6.setTextColor(Color.parseColor("#08ab6a"));
			txt6.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))!=0)
		{
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout1.getChildAt(3);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(4, 5));
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			// For 12340: "10000 + 2000 +" then "300 + 40"; cells 3 and 4 of the second row stay
			// blank.
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout1.getChildAt(3);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);

			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(3, 4)+"0");
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))!=0)
		{

			// With a zero thousands digit, e.g. 10345, the first row is only "10000 + " and the
			// second row holds "300 + 40 + 5".
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(3, 4)+"0");
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);

			txt5=(TextView) layout2.getChildAt(3);
			txt5.setText(" + ");
			

			txt5.setTextColor(Color.parseColor("#fb0202"));
			txt5.setShadowLayer(3, 3, 3, Color.GRAY);

			txt6=(TextView) layout2.getChildAt(4);
			txt6.setText(question.substring(4, 5));
			

			txt6.setTextColor(Color.parseColor("#08ab6a"));
			txt6.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			// In this branch and the next two, the plus sign after the thousands part opens the
			// second row, e.g. 12300 shows "10000 + 2000" above " + 300".
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(0);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(1);
			txt1.setText(question.substring(2, 3)+"00");
			

			txt1.setTextColor(Color.parseColor("#08ab6a"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(0);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(1);
			txt2.setText(question.substring(3, 4)+"0");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))!=0)
		{
			txt0=(TextView) layout1.getChildAt(2);
			txt0.setText(question.substring(1, 2)+"000");
			

			txt0.setTextColor(Color.parseColor("#08ab6a"));
			txt0.setShadowLayer(3, 3, 3, Color.GRAY);
			txt1=(TextView) layout2.getChildAt(0);
			txt1.setText(" + ");
			

			txt1.setTextColor(Color.parseColor("#fb0202"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			txt2=(TextView) layout2.getChildAt(1);
			txt2.setText(question.substring(4, 5));
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(3, 4)+"0");
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);


		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))!=0)
		{
			txt2=(TextView) layout2.getChildAt(0);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);
			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);
			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(4, 5));
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))!=0)
		{

			// For 10045: the first row is "10000 + " and the second row is "40 + 5".
			txt5=(TextView) layout2.getChildAt(0);
			txt5.setText(question.substring(3, 4)+"0");
			

			txt5.setTextColor(Color.parseColor("#08ab6a"));
			txt5.setShadowLayer(3, 3, 3, Color.GRAY);

			txt3=(TextView) layout2.getChildAt(1);
			txt3.setText(" + ");
			

			txt3.setTextColor(Color.parseColor("#fb0202"));
			txt3.setShadowLayer(3, 3, 3, Color.GRAY);

			txt4=(TextView) layout2.getChildAt(2);
			txt4.setText(question.substring(4, 5));
			

			txt4.setTextColor(Color.parseColor("#08ab6a"));
			txt4.setShadowLayer(3, 3, 3, Color.GRAY);
		}
		else if(Integer.parseInt(question.substring(1, 2))!=0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			// For 12000: "10000 + 2000" on one row, and the second row is hidden.
			txt1=(TextView) layout1.getChildAt(2);
			txt1.setText(question.substring(1, 2)+"000");
			

			txt1.setTextColor(Color.parseColor("#08ab6a"));
			txt1.setShadowLayer(3, 3, 3, Color.GRAY);
			layout2.setVisibility(View.GONE);


		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))!=0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			// For 10200: "200" goes in the first row's cell 2. The second row stays visible,
			// holding only the blanks left by clear().
			txt2=(TextView) layout1.getChildAt(2);
			txt2.setText(question.substring(2, 3)+"00");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);


		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))!=0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			layout2.setVisibility(View.GONE);
			txt2=(TextView) layout1.getChildAt(2);
			txt2.setText(question.substring(3, 4)+"0");
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))!=0)
		{
			layout2.setVisibility(View.GONE);
			txt2=(TextView) layout1.getChildAt(2);
			txt2.setText(question.substring(4, 5));
			

			txt2.setTextColor(Color.parseColor("#08ab6a"));
			txt2.setShadowLayer(3, 3, 3, Color.GRAY);

		}
		else if(Integer.parseInt(question.substring(1, 2))==0 && Integer.parseInt(question.substring(2, 3))==0 && Integer.parseInt(question.substring(3, 4))==0 && Integer.parseInt(question.substring(4, 5))==0)
		{
			// For 10000 the loop's plus sign is cleared and the second row hidden, leaving
			// "10000".
			layout2.setVisibility(View.GONE);
			txt1.setText("");
		}
	}
}

/**
 * Resets everything a question or an answer wrote: the typed text and its colour, every cell of
 * both rows, the revealed answer and the greet image. createQuestions depends on this, because it
 * writes only the cells a number needs.
 */
private void clear()
{
	
	value.setText("");
	value.setTextColor(Color.BLACK);
	LinearLayout layout1=(LinearLayout) main.getChildAt(0);
	LinearLayout layout2=(LinearLayout) main.getChildAt(1);
	int i=0;
	for(i=0;i<layout1.getChildCount();i++)
	{
		TextView txt=(TextView) layout1.getChildAt(i);
		txt.setText("");
		
	}
	for(i=0;i<layout2.getChildCount();i++)
	{
		TextView txt=(TextView) layout2.getChildAt(i);
		txt.setText("");
		
	}
	ans.setText("");
	greet.setVisibility(View.GONE);
}

	private int generateRandomNumber() {
		// Uniform over min..max inclusive: Math.random() is in [0, 1), so for max 999 it is scaled
		// by 989 and truncated to 0..988, then shifted by 11 to give 11..999.
		int i = min + (int) (Math.random() * (max - min + 1));
		return i;
	}

	/**
	 * Builds the results dialog for DIALOG_ID; any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog=null;
		switch (id) 
		{
		case DIALOG_ID:

			dialog=new Dialog(this);
			dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.help_addgeneralrem);
			dialog.setCancelable(true);
			TextView time=(TextView) dialog.findViewById(R.id.textView1);	
			TextView correcttxt=(TextView)dialog.findViewById(R.id.text2);
			TextView wrongtxt=(TextView)dialog.findViewById(R.id.text1);
			correcttxt.setText("Correct: "+correct);
			// The shown wrong count is derived as 10 minus correct rather than read from the wrong
			// field, e.g. 7 correct shows "Wrong: 3".
			int wrongval=10-correct;
			correcttxt.setTextColor(Color.parseColor("#08ab6a"));
			correcttxt.setShadowLayer(3, 3, 3, Color.GRAY);
			wrongtxt.setText("Wrong: "+wrongval);
			wrongtxt.setTextColor(Color.parseColor("#fb0202"));
			wrongtxt.setShadowLayer(3, 3, 3, Color.GRAY);
			// The chronometer was stopped just before showDialog, so this is the round's final
			// time.
			time.setText("Total Time : " + chronometer.getText().toString());
			ImageView ok=(ImageView)dialog.findViewById(R.id.ok);
			// This later call overrides the earlier setCancelable(true), so the back key cannot
			// dismiss the dialog and its ok image is the only exit.
			dialog.setCancelable(false);
			ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// showDialog reuses a dialog that has already been built, so removing it here
					// makes the next round build a fresh one with current scores.
					removeDialog(DIALOG_ID);
					Intent in=new Intent(StandardForm1.this, PlaceValuePracticeMenu.class);
					startActivity(in);
					finish();
				}
			});

			break;
		default:
			break;
		}
		return dialog;
	}
	
	/**
	 * Also releases the ad view's resources before the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		// The dialog's ok leaves without releasing the player, so it is freed here.
		if(mp!=null)
		{
			mp.stop();
			mp.release();
			mp=null;
		}
		((AdView) findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Both Back and Home run the stop callbacks directly before the key-specific handling
		// below.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}
		// Back does the same as the on-screen arrow: it releases the player, finishes and opens
		// the practice menu.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			if(mp!=null)
			{
				mp.stop();
				mp.release();
				mp=null;
			} 

			Intent in=new Intent(StandardForm1.this,PlaceValuePracticeMenu.class);

			finish();
			startActivity(in);

		}
		if(keyCode==KeyEvent.KEYCODE_HOME)
		{
			
			finish();
		}

		// The key is still passed to the default handling, which runs after the activity has
		// already been finished above.
		return super.onKeyDown(keyCode, event);
	}
	
	
}
