/*
 * Runs a ten-question drill in which the learner writes a random number in expanded form, with 3,
 * 4 or 5 digits chosen by the "level" extra of the starting Intent. setQuestion draws the number
 * and hands it to a level-specific builder. The builder shows input boxes for the non-zero places,
 * tags each box with the part it expects, stores the expected part count in correctVal, and
 * installs fresh check and clear listeners. The check scores the boxes, plays a sound and updates
 * the tallies, then after one second either loads the next question or, on the tenth, stops the
 * timer and shows a score dialog. The question counter, tallies, timer and one shared MediaPlayer
 * live in fields across all questions.
 */
package com.torvoto.android.placevalue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Html;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class ExpandedFormTest extends Activity {

	/**
	 * Inclusive bounds for generateRandomNumber. setQuestion overwrites them for each level before
	 * drawing, so these starting values only matter until the first question is built.
	 */
	int min = 100;
	int max = 999;

	boolean correct = true;

	/**
	 * Questions shown in the current round. setQuestion adds one before building each question,
	 * and the delayed step after a check ends the round when it reads 10.
	 */
	int count = 0;
	/**
	 * Running totals of questions answered right and wrong. The score dialog shows them, and they
	 * are not reset when a round ends because the dialog's OK closes the activity.
	 */
	int correctAnswer = 0;
	int wrongAnswer = 0;

	/**
	 * The number on screen for the current question. It holds exactly level + 2 digits, so every
	 * builder can cut its digits with fixed substring indices.
	 */
	int question = 0;
	int checkValue = 0;
	int checkValue1 = 0;

	/**
	 * How many visible boxes currently hold their expected text. A check counts the question as
	 * right when this equals correctVal.
	 */
	int correctParts = 0;
	/**
	 * Each flag is 1 while its box is counted in correctParts and 0 otherwise. A box adds one only
	 * when its flag goes from 0 to 1 and takes one back only when its flag goes from 1 to 0, so
	 * the tally stays equal to the number of correct boxes however often a box is re-scored. Every
	 * builder sets the flags to 0 together with correctParts.
	 */
	int partFlag1 = 0;
	int partFlag2 = 0;
	int partFlag3 = 0;
	int partFlag4 = 0;
	int partFlag5 = 0;
	int partFlag0 = 0;
	/**
	 * Times the whole round. onCreate starts it, the tenth check stops it, and the score dialog
	 * reads its displayed text.
	 */
	Chronometer chronometer;
	/**
	 * Containers for the input rows. The easy builder hides medium and shows easy, while the
	 * medium and hard builders show both before deciding what to hide.
	 */
	LinearLayout easy, medium;
	Typeface typeface, typeface1;
	/**
	 * The single sound player. Each place that plays a sound or leaves the screen first stops and
	 * releases the old player and nulls the field, so at most one player is held at a time.
	 */
	MediaPlayer mp;
	static HashMap<Integer, Integer> presetNumbers = new HashMap<Integer, Integer>();
	/**
	 * level comes from the Intent and picks the builder (1, 2 or 3). correctVal is the number of
	 * parts in the expected expansion: one for the leading digit plus one for each other non-zero
	 * digit. For example, 4,050 gives 2.
	 */
	int level,correctVal=0;
	/**
	 * Id passed to showDialog and removeDialog, and matched in onCreateDialog to build the score
	 * dialog.
	 */
	public static final int DIALOG_ID = 1;
	static {
		presetNumbers.put(1, 99999);
		presetNumbers.put(2, 90999);
		presetNumbers.put(3, 99099);
		presetNumbers.put(4, 99909);
		presetNumbers.put(5, 99990);
		presetNumbers.put(6, 90009);
		presetNumbers.put(7, 90090);
		presetNumbers.put(8, 99000);
		presetNumbers.put(9, 90900);
		presetNumbers.put(10, 90090);
		
		// 4-DIGITS
		
		
		presetNumbers.put(11, 9900);
		presetNumbers.put(12, 9009);
		presetNumbers.put(13, 9090);
		presetNumbers.put(14, 9000);
		
		presetNumbers.put(15, 99999);
		presetNumbers.put(16, 90999);
		presetNumbers.put(17, 99099);
		presetNumbers.put(18, 99909);
		presetNumbers.put(19, 99990);
		presetNumbers.put(20, 99009);
		presetNumbers.put(21, 90909);
		presetNumbers.put(22, 99900);
		presetNumbers.put(23, 90990);
		presetNumbers.put(24, 99009);
		
		
		presetNumbers.put(25, 99000);
		presetNumbers.put(26, 90090);
		presetNumbers.put(27, 90009);
		presetNumbers.put(28, 90000);
		
		
		
		

	}
	/**
	 * Builds the screen, loads the ad, reads the level, starts the timer and shows the first
	 * question. It also wires the arrows whose listeners do not depend on the question.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandedform);
		
		typeface = Typeface
				.createFromAsset(this.getAssets(), "fonts/robotoregular.ttf");
		easy = (LinearLayout) findViewById(R.id.easy);
		medium = (LinearLayout) findViewById(R.id.medium);

		AdView adView = (AdView) this.findViewById(R.id.adview);
		// The ad request is marked for child-directed treatment, and the emulator is registered as
		// a test device.
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		adView.loadAd(adRequest);

		// getExtras() returns null for an Intent with no extras, so the starting Intent must carry
		// a "level" int. With a value other than 1, 2 or 3, setQuestion runs no builder and the
		// screen keeps showing the previous number, or 0 on the first call.
		level = getIntent().getExtras().getInt("level");
		Log.d("Level >>>>>>>>>>>..", "Level >>>>>>>>>>" + level);
		chronometer = (Chronometer) findViewById(R.id.chronometer);
		// The base is set to the current elapsed time so that the display starts at zero and
		// counts up for the whole round.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		// The first question is built here. It also raises count to 1, so ten checks later the
		// delayed step sees count == 10.
		setQuestion();
		// The next arrow is hidden and made unclickable. Questions advance from the delayed step
		// after each check, not from this arrow.
		ImageView next = (ImageView) findViewById(R.id.next);
		next.setClickable(false);
		next.setVisibility(View.GONE);
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setQuestion();

			}
		});

		// The back arrow leaves the drill for the practice menu without showing a score.
		ImageView prev = (ImageView) findViewById(R.id.prev);
		prev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The player is released before leaving so that a sound still playing does not
				// keep the MediaPlayer alive after the activity is gone.
				if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;
				}
				Intent in = new Intent(ExpandedFormTest.this,
						PlaceValuePracticeMenu.class);
				finish();
				startActivity(in);
			}
		});

	}

	/**
	 * Starts a new question: bumps the round counter, picks the digit range for the level, draws a
	 * number, and has the builder for that level set up the boxes and listeners. It then paints
	 * the number in the question view. It runs from onCreate and from the delayed step after each
	 * check.
	 */
	private void setQuestion() {
		// The counter rises before the question is built, so it always counts the question now on
		// screen, including the first one.
		count++;
		// Each level sets its own inclusive range so the drawn number has a fixed width: 100–999,
		// 1000–9999 or 10000–99999. The builders rely on that width when they take digits by
		// position.
		if (level == 1) {
			min = 100;
			max = 999;
			question = generateRandomNumber();
			setEasyQuestion(level);
		}
		if (level == 2) {
			min = 1000;
			max = 9999;
			question = generateRandomNumber();
			setMediumQuestion(level);
		}
		if (level == 3) {
			min = 10000;
			max = 99999;
			question = generateRandomNumber();
			setHardQuestion(level);
		}
		// The number is painted after the builder runs. The builder reads the same question field,
		// so both show the same value.
		String questionStr = String.valueOf(question);
		TextView questionTxt = (TextView) findViewById(R.id.question);
		questionTxt.setText(questionStr);
		questionTxt.setTextColor(Color.parseColor("#08ab6a"));
		questionTxt.setShadowLayer(3, 3, 3, Color.GRAY);
	}

	/**
	 * Builds a three-digit question on the easy row only. It derives the expected text of each
	 * place from the digits, hides the boxes for zero digits, records correctVal, and replaces the
	 * OK and clear listeners with ones bound to this question's boxes. The level parameter is not
	 * read; the digits come from the question field.
	 */
	private void setEasyQuestion(int level) {	
		// The tally and flags are cleared before the new listeners exist, so no count from the
		// previous question can carry into this one.
		correctParts = 0;

		// Only the easy row is used for three digits. The medium row and the three two-box
		// alternate rows are hidden, because a previous question at another level may have left
		// them showing.
		easy.setVisibility(View.VISIBLE);
		medium.setVisibility(View.GONE);
		partFlag1 = 0;
		partFlag2 = 0;
		partFlag3 = 0;
		partFlag4 = 0;
		partFlag5 = 0;
		LinearLayout layout100 = (LinearLayout) findViewById(R.id.medium1);
		LinearLayout layout10 = (LinearLayout) findViewById(R.id.medium2);
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.medium3);
		layout100.setVisibility(View.GONE);
		layout10.setVisibility(View.GONE);
		layout1.setVisibility(View.GONE);
		TextView plus1 = (TextView) findViewById(R.id.plus3);
		
		plus1.setShadowLayer(3, 3, 3, Color.GRAY);
		


		// Final so the OK listener can read the same digits later. The listener then keeps scoring
		// the number it was built for, even though the question field changes.
		final String questionStr = String.valueOf(question);

	
		// Each place's expected text is its digit followed by the right number of zeros. For 470
		// that gives "400", "70" and "0"; for 405 it gives "400", "00" and "5". Boxes for a zero
		// digit are hidden, so "00" and "0" are never expected.
		String answer1 = questionStr.substring(0, 1) + "00";
		String answer2 = questionStr.substring(1, 2) + "0";
		String answer3 = questionStr.substring(2, 3);

	
		final EditText hundreds = (EditText) findViewById(R.id.hundred);
		hundreds.setText("");
		hundreds.setTextColor(Color.parseColor("#bbc2c5"));
		hundreds.setShadowLayer(3, 3, 3, Color.GRAY);
		// The expected text is stored as the box's tag. The check compares the typed text to this
		// string exactly, so "0400" or " 400" counts as wrong.
		hundreds.setTag(answer1);
		hundreds.requestFocus();
		
		final EditText tens = (EditText) findViewById(R.id.tens);
		tens.setText("");
		tens.setTextColor(Color.parseColor("#bbc2c5"));
		tens.setShadowLayer(3, 3, 3, Color.GRAY);
		tens.setTag(answer2);
		
		final TextView plus2 = (TextView) findViewById(R.id.plus4);
		
		plus2.setShadowLayer(3, 3, 3, Color.GRAY);


		final EditText ones = (EditText) findViewById(R.id.ones);
		ones.setTextColor(Color.parseColor("#bbc2c5"));
		ones.setShadowLayer(3, 3, 3, Color.GRAY);
		ones.setText("");
		ones.setTag(answer3);
		// Everything is shown first and then hidden case by case. The four branches below cover
		// every combination of the tens and ones digits, so each question ends with the right
		// boxes and plus signs visible whatever the last question left.
		ones.setVisibility(View.VISIBLE);
		tens.setVisibility(View.VISIBLE);
		plus1.setVisibility(View.VISIBLE);
		plus2.setVisibility(View.VISIBLE);
		
		// Tens and ones digits are both zero, as in 500. Only the hundreds box remains and the
		// answer is a single part.
		if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0) {
		
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			correctVal = 1;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0) {
			
			
			// Tens digit is zero and ones is not, as in 405. The tens box and its plus sign go,
			// leaving hundreds + ones, two parts.
			correctVal = 2;
			tens.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
		
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0) {
			
			// Ones digit is zero and tens is not, as in 470. The ones box and the second plus sign
			// go, leaving hundreds + tens, two parts.
			correctVal = 2;
			ones.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0) {
			// Both lower digits are non-zero, as in 473. All three boxes stay and three parts are
			// expected.
			ones.setVisibility(View.VISIBLE);
			tens.setVisibility(View.VISIBLE);
			plus1.setVisibility(View.VISIBLE);
			plus2.setVisibility(View.VISIBLE);
			correctVal = 3;
			
		}

		
		// These views are looked up again on each question and captured by the listeners below.
		// Because they are the same view ids every time, the listeners always act on the live
		// boxes.
		final ImageView refresh = (ImageView) findViewById(R.id.refresh);
		final TextView answer = (TextView) findViewById(R.id.answertxt);
		// Clears the solution line left by a wrong answer on the previous question.
		answer.setText("");
		final ImageView ok = (ImageView) findViewById(R.id.correct);
		
		// A new listener replaces the previous question's one on each call, so the OK button
		// always scores the current digits and tags. Scoring colours each box green or red,
		// updates correctParts through the flags, and compares the tally with correctVal.
		ok.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// The hundreds box is always shown for three digits, so it is always
						// scored. partFlag1 tracks it.
						if (!hundreds.getText().toString()
								.equals(hundreds.getTag())) {
							correct = false;
							// A box counted earlier as right and now wrong gives its point back.
							// This keeps correctParts from drifting when a box is corrected.
							if (partFlag1 == 1) {
								partFlag1 = 0;
								correctParts--;

							}
							hundreds.setTextColor(Color.RED);


						}

						else {
							if (partFlag1 == 0) {
								partFlag1 = 1;
								correctParts++;
							}

							hundreds.setTextColor(Color.parseColor("#068f3a"));
						}
						// The tens box is scored only when the tens digit is non-zero, which is
						// exactly when it is visible. A hidden box is neither counted nor
						// coloured.
						if (Integer.parseInt(questionStr.substring(1, 2)) != 0) {
							if (!tens.getText().toString()
									.equals(tens.getTag())) {
								
								if (partFlag2 == 1) {
									partFlag2 = 0;
									correctParts--;
								}

								correct = false;

							
								tens.setTextColor(Color.RED);
							} else {
								if (partFlag2 == 0) {
									partFlag2 = 1;
									correctParts++;
								}

								tens.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						// The ones box is scored only when the ones digit is non-zero, under
						// partFlag3, for the same reason as the tens box.
						if (Integer.parseInt(questionStr.substring(2, 3)) != 0) {
							if (!ones.getText().toString()
									.equals(ones.getTag())) {
								correct = false;

								if (partFlag3 == 1) {
									partFlag3 = 0;
									correctParts--;
								}

								
								
								// A wrong ones entry is rewritten as underlined text built from
								// what was typed before it is coloured red. The refresh button's
								// setText("") removes the underline again.
								ones.setText(Html
										.fromHtml("<u>"
												+ ones.getText().toString()
												+ "</u>"));

								
								ones.setTextColor(Color.RED);
							} else {
								if (partFlag3 == 0) {
									partFlag3 = 1;
									correctParts++;
								}

								
								ones.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The question is right only when every visible box is right. With 470 and
						// correctVal 2, "400" and "70" raise correctParts to 2 and the two match;
						// a wrong tens box leaves 1.
						if (correctParts == correctVal) {
							// The old player is stopped and released before a new one is created,
							// so quick repeated checks never stack players.
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.correct);
							mp.start();
							// Each question adds one to exactly one of the two tallies.
							correctAnswer++;

						} 
						
						else {
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.wrong1);
							mp.start();

							// A short 90 ms buzz accompanies the wrong sound. Using the vibrator
							// needs the VIBRATE permission in the manifest.
							Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
							v.vibrate(90);

							wrongAnswer++;
							
							// The full expected expansion is shown in green, using the same case
							// split as the layout. Each tag is joined with " + ". For 405 the line
							// reads "400 + 5".
							if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr
											.substring(2, 3)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(
									1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2,
											3)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}

							else if (Integer.parseInt(questionStr.substring(
									1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2,
											3)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(
									1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2,
											3)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}
							answer.setShadowLayer(3, 3, 3, Color.GRAY);

						}
						// Both buttons are disabled for the one-second pause, so the answer cannot
						// be re-scored or cleared before the next question loads.
						refresh.setClickable(false);
						ok.setClickable(false);
						// The Handler is created on the UI thread inside a click, so the Runnable
						// also runs on the UI thread and can touch the views.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable() {
							public void run() {
								// a screen left during the pause shows nothing more
								if (isFinishing()) {
									return;
								}
								// The tenth question ends the round. The timer stops so its text
								// is final, the score dialog opens, and the counter goes back to
								// 0.
								if (count == 10) {
									chronometer.stop();

									showDialog(DIALOG_ID);

									count = 0;
								} else {
									refresh.setClickable(true);
									ok.setClickable(true);
									
									// The buttons are re-enabled before the next question is
									// built, and the new builder then attaches new listeners to
									// them.
									setQuestion();
								}

							}
						}, 1000);

					}
				});

		// Empties and greys the three easy-row boxes. Hidden boxes are cleared too, which is
		// harmless because they are never scored.
		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				hundreds.setTextColor(Color.parseColor("#bbc2c5"));
				hundreds.setText("");
				tens.setTextColor(Color.parseColor("#bbc2c5"));
				tens.setText("");
				ones.setTextColor(Color.parseColor("#bbc2c5"));
				ones.setText("");

			}

		});

	}

	/**
	 * Builds a four-digit question. A number whose three lower digits include exactly one non-zero
	 * digit is answered in one of three two-box alternate rows, with the main row hidden. Every
	 * other number uses the main row of thousands, hundreds, tens and ones boxes, with zero places
	 * hidden. It then installs the OK and clear listeners for this number.
	 */
	private void setMediumQuestion(int level) {
		// Both rows are shown first. This also restores the medium container after a previous
		// two-box question hid it, because that is the same view the two-box cases set to GONE.
		easy.setVisibility(View.VISIBLE);
		medium.setVisibility(View.VISIBLE);
		// All six flags and the tally are cleared. The two-box cases use partFlag0 and partFlag1,
		// and the main row uses partFlag1 to partFlag4.
		partFlag1 = 0;
		partFlag2 = 0;
		partFlag3 = 0;
		partFlag4 = 0;
		partFlag5 = 0;
		partFlag0 = 0;
		correctParts = 0;

		

		final String questionStr = String.valueOf(question);

		
		

		
		// Logs the question number, which helps compare what is on screen with what the check
		// expects.
		Log.d("quest", questionStr);
		
		
		
		


		// The plus sign that would follow a ten-thousands box is hidden because four-digit numbers
		// have no such box.
		TextView plus = (TextView) findViewById(R.id.plus1);
		plus.setVisibility(View.GONE);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.medium);
		LinearLayout layout100 = (LinearLayout) findViewById(R.id.medium1);
		LinearLayout layout10 = (LinearLayout) findViewById(R.id.medium2);
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.medium3);
		
		// All three alternate rows start hidden. At most one of them is shown again below.
		layout100.setVisibility(View.GONE);
		layout10.setVisibility(View.GONE);
		layout1.setVisibility(View.GONE);

		// The six alternate-row boxes are emptied and greyed on every question, even when their
		// rows stay hidden, so no earlier entry can be scored by mistake.
		final EditText tenthousands100 = (EditText) findViewById(R.id.tenthousand1);
		tenthousands100.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands100.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands100.setText("");
		
		final EditText thousand100 = (EditText) findViewById(R.id.thousand1);
		thousand100.setTextColor(Color.parseColor("#bbc2c5"));
		thousand100.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand100.setText("");
		
		final EditText tenthousands10 = (EditText) findViewById(R.id.tenthousand2);
		tenthousands10.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands10.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands10.setText("");
		
		final EditText thousand10 = (EditText) findViewById(R.id.thousand2);
		thousand10.setTextColor(Color.parseColor("#bbc2c5"));
		thousand10.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand10.setText("");
		
		final EditText tenthousands1 = (EditText) findViewById(R.id.tenthousand3);
		tenthousands1.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands1.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands1.setText("");
		
		final EditText thousand1 = (EditText) findViewById(R.id.thousand3);
		thousand1.setTextColor(Color.parseColor("#bbc2c5"));
		thousand1.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand1.setText("");
		
		
		final TextView plus11 = (TextView) findViewById(R.id.plus11);
		
		plus11.setShadowLayer(3, 3, 3,
				Color.GRAY);
		
		final TextView plus21 = (TextView) findViewById(R.id.plus13);
		
		plus21.setShadowLayer(3, 3, 3, Color.GRAY);

		final TextView plus31 = (TextView) findViewById(R.id.plus14);
		
		plus31.setShadowLayer(3, 3, 3,
				Color.GRAY);
	

		// The ten-thousands box is not used at this level. It is hidden here and given an empty
		// text below.
		final EditText tenthousands = (EditText) findViewById(R.id.tenthousand);
		tenthousands.setVisibility(View.GONE);
		
		final TextView plus1 = (TextView) findViewById(R.id.plus2);
		plus1.setShadowLayer(3, 3, 3, Color.GRAY);
		final TextView plus2 = (TextView) findViewById(R.id.plus3);
		
		plus2.setShadowLayer(3, 3, 3, Color.GRAY);
		final TextView plus3 = (TextView) findViewById(R.id.plus4);
		
		plus3.setShadowLayer(3, 3, 3, Color.GRAY);
		
		// For 3,450 the expected parts are "3000", "400", "50" and "0". The alternate rows reuse
		// answer1 for their first box and one of answer2 to answer4 for their second.
		final String answer1 = questionStr.substring(0, 1) + "000";
		final String answer2 = questionStr.substring(1, 2) + "00";
		final String answer3 = questionStr.substring(2, 3) + "0";
		final String answer4 = questionStr.substring(3, 4);

		tenthousands.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands.setText("");
		final EditText thousands = (EditText) findViewById(R.id.thousand);
		thousands.setTextColor(Color.parseColor("#bbc2c5"));
		thousands.setShadowLayer(3, 3, 3, Color.GRAY);
		thousands.setText("");
		final EditText hundreds = (EditText) findViewById(R.id.hundred);
		hundreds.setTextColor(Color.parseColor("#bbc2c5"));
		hundreds.setShadowLayer(3, 3, 3, Color.GRAY);
		hundreds.setText("");
		final EditText tens = (EditText) findViewById(R.id.tens);
		tens.setTextColor(Color.parseColor("#bbc2c5"));
		tens.setShadowLayer(3, 3, 3, Color.GRAY);
		tens.setText("");
		final EditText ones = (EditText) findViewById(R.id.ones);
		ones.setTextColor(Color.parseColor("#bbc2c5"));
		ones.setShadowLayer(3, 3, 3, Color.GRAY);
		ones.setText("");
		// Tags on the main-row boxes are set every time, even when a two-box case will hide that
		// row.
		thousands.setTag(answer1);
		hundreds.setTag(answer2);
		tens.setTag(answer3);
		ones.setTag(answer4);
		thousands.requestFocus();
		// The main-row boxes and plus signs are all shown, then hidden per case. The eight
		// branches below cover every zero/non-zero mix of the three lower digits.
		ones.setVisibility(View.VISIBLE);
		tens.setVisibility(View.VISIBLE);
		hundreds.setVisibility(View.VISIBLE);
		plus1.setVisibility(View.VISIBLE);
		plus2.setVisibility(View.VISIBLE);
		plus3.setVisibility(View.VISIBLE);
		
		// All three lower digits are zero, as in 3,000. Only the thousands box remains, and one
		// part is expected.
		if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 1;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
			
			
			// Only the hundreds digit is non-zero, as in 3,400. The main container gives way to
			// the first alternate row, whose boxes expect "3000" and "400".
			layout.setVisibility(View.GONE);
			layout100.setVisibility(View.VISIBLE);
			
			tenthousands100.setTag(answer1);
			tenthousands100.requestFocus();
			// Length limits match the expected widths, 4 and 3 characters here, so the learner
			// cannot type past them. A filter stays on its box until a later question sets it
			// again.
			InputFilter maxLength = new InputFilter.LengthFilter(4);
		    tenthousands100.setFilters(new InputFilter[] {maxLength});
		    
			thousand100.setTag(answer2);
			InputFilter maxLength1 = new InputFilter.LengthFilter(3);
		    thousand100.setFilters(new InputFilter[] {maxLength1});
		    ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 2;
	
			
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
			
			// Only the tens digit is non-zero, as in 3,050. The second alternate row expects
			// "3000" and "50", with the second box limited to 2 characters.
			layout.setVisibility(View.GONE);
			layout10.setVisibility(View.VISIBLE);
			
			
			
			tenthousands10.setTag(answer1);
			tenthousands10.requestFocus();
			InputFilter maxLength = new InputFilter.LengthFilter(4);
		    tenthousands10.setFilters(new InputFilter[] {maxLength});
		    
			thousand10.setTag(answer3);
			InputFilter maxLength1 = new InputFilter.LengthFilter(2);
		    thousand10.setFilters(new InputFilter[] {maxLength1});
		    
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 2;
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
			// Only the ones digit is non-zero, as in 3,005. The third alternate row expects "3000"
			// and "5", with the second box limited to 1 character.
			layout.setVisibility(View.GONE);
			layout1.setVisibility(View.VISIBLE);

			tenthousands1.setTag(answer1);
			InputFilter maxLength = new InputFilter.LengthFilter(4);
		    tenthousands1.setFilters(new InputFilter[] {maxLength});
			thousand1.setTag(answer4);
			tenthousands1.requestFocus();
			InputFilter maxLength1 = new InputFilter.LengthFilter(1);
		    thousand1.setFilters(new InputFilter[] {maxLength1});
		    
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 2;
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
			
			// Hundreds and tens are non-zero and ones is zero, as in 3,450. The main row stays
			// without the ones box and its plus, and three parts are expected.
			ones.setVisibility(View.GONE);
			
			plus3.setVisibility(View.GONE);
			correctVal = 3;
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
			
			// Hundreds and ones are non-zero and tens is zero, as in 3,405. The tens box and a
			// plus sign are hidden, and three parts are expected.
			tens.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 3;
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
			
			// Tens and ones are non-zero and hundreds is zero, as in 3,045. The hundreds box and a
			// plus sign are hidden, and three parts are expected.
			hundreds.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			correctVal = 3;
		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
			// No zero digits, as in 3,456. All four main-row boxes are used.
			correctVal = 4;
		}

		// The answer view is cleared so that a solution line from the previous question does not
		// remain on screen.
		final ImageView refresh = (ImageView) findViewById(R.id.refresh);
		final TextView answer = (TextView) findViewById(R.id.answertxt);
		answer.setText("");
		final ImageView ok = (ImageView) findViewById(R.id.correct);
		
		// Scores the current four-digit question. The first block scores either the two boxes of
		// the shown alternate row or, for every other case, the thousands box. The blocks after it
		// score the hundreds, tens and ones boxes of non-zero places.
		ok.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// These three branches match the three two-box layouts built above. Each
						// scores its row's first box under partFlag0 and its second box under
						// partFlag1.
						if (Integer.parseInt(questionStr.substring(1, 2)) != 0
								&& Integer.parseInt(questionStr.substring(2, 3)) == 0
								&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
							if (!tenthousands100.getText().toString()
									.equals(tenthousands100.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands100.setTextColor(Color.RED);
								


								
							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								
								tenthousands100.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand100.getText().toString()
									.equals(thousand100.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand100.setTextColor(Color.RED);


							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand100.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
								&& Integer.parseInt(questionStr.substring(2, 3)) != 0
								&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
							if (!tenthousands10.getText().toString()
									.equals(tenthousands10.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands10.setTextColor(Color.RED);

							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								tenthousands10.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand10.getText().toString()
									.equals(thousand10.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand10.setTextColor(Color.RED);

								

							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand10.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						

						else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
								&& Integer.parseInt(questionStr.substring(2, 3)) == 0
								&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
							if (!tenthousands1.getText().toString()
									.equals(tenthousands1.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands1.setTextColor(Color.RED);

					
							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								tenthousands1.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand1.getText().toString()
									.equals(thousand1.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand1.setTextColor(Color.RED);

								

							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand1.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						
						else {
							// In every main-row case the thousands box is scored here under
							// partFlag1. That flag does not collide with the alternate rows' use
							// of it, because the branches never run together.
							if (!thousands.getText().toString()
									.equals(thousands.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousands.setTextColor(Color.RED);


								
							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousands.setTextColor(Color.parseColor("#068f3a"));
							}

						

						}
						
						

						// In the two-box cases the main-row box for the non-zero place is hidden
						// and empty, so it scores as wrong here. Its flag was reset to 0, so
						// correctParts does not drop, and the alternate row's two points still
						// equal correctVal.
						if (Integer.parseInt(questionStr.substring(1, 2)) != 0) {
							if (!hundreds.getText().toString()
									.equals(hundreds.getTag())) {
								correct = false;
								if (partFlag2 == 1) {
									partFlag2 = 0;
									correctParts--;
								
								}
								hundreds.setTextColor(Color.RED);

							} else {
								if (partFlag2 == 0) {
									partFlag2 = 1;
									correctParts++;
								}

								hundreds.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The tens box is scored under partFlag3, and only when the tens digit is
						// non-zero.
						if (Integer.parseInt(questionStr.substring(2, 3)) != 0) {
							if (!tens.getText().toString()
									.equals(tens.getTag())) {
								correct = false;
								if (partFlag3 == 1) {
									partFlag3 = 0;
									correctParts--;
								}

								tens.setTextColor(Color.RED);
							} else {
								if (partFlag3 == 0) {
									partFlag3 = 1;
									correctParts++;
								}

								tens.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The ones box is scored under partFlag4, and only when the ones digit is
						// non-zero.
						if (Integer.parseInt(questionStr.substring(3, 4)) != 0) {
							if (!ones.getText().toString()
									.equals(ones.getTag())) {
								correct = false;

								if (partFlag4 == 1) {
									partFlag4 = 0;
									correctParts--;
								}

								// A wrong ones entry is shown underlined and red, the same as on
								// the easy level.
								ones.setText(Html
										.fromHtml("<u>"
												+ ones.getText().toString()
												+ "</u>"));

								
								ones.setTextColor(Color.RED);
							} else {
								if (partFlag4 == 0) {
									partFlag4 = 1;
									correctParts++;
								}

								ones.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						// Logs the tally before it is compared with correctVal.
						Log.d("val", correctParts + "");

						// For 3,405, correct entries "3000", "400" and "5" give correctParts 3,
						// which equals correctVal 3, so the answer is right.
						if (correctParts == correctVal) {
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.correct);
							mp.start();
							correctAnswer++;

						}

						else {
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.wrong1);
							mp.start();

							Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
							v.vibrate(90);
							wrongAnswer++;
							// The solution line follows the same eight cases as the layout. The
							// two-box cases read their text from the alternate-row tags, so 3,050
							// shows "3000 + 50".
							if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands100.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand100.getTag()
										+ "</font>"));

							}

							else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands10.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand10.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands1.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand1.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}
							answer.setShadowLayer(3, 3, 3, Color.GRAY);

						}
						// Both buttons stay off until the delayed step re-enables them or ends the
						// round.
						refresh.setClickable(false);
						ok.setClickable(false);
						// One second gives the sound and colours time to show before the boxes are
						// reset for the next question.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable() {
							public void run() {
								// a screen left during the pause shows nothing more
								if (isFinishing()) {
									return;
								}
								if (count == 10) {
									chronometer.stop();

									showDialog(DIALOG_ID);

									count = 0;
								} else {
									refresh.setClickable(true);
									ok.setClickable(true);
								
									setQuestion();
								}

							}
						}, 1000);

					}
				});

		// Clears the main-row boxes and the alternate-row boxes.
		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The alternate-row boxes are cleared with the helper first. Then the four
				// main-row boxes used at this level are cleared.
				clear(tenthousands100, thousand100, tenthousands10, thousand10, tenthousands1, thousand1);
				thousands.setTextColor(Color.parseColor("#bbc2c5"));
				thousands.setText("");
				hundreds.setTextColor(Color.parseColor("#bbc2c5"));
				hundreds.setText("");
				tens.setTextColor(Color.parseColor("#bbc2c5"));
				tens.setText("");
				ones.setTextColor(Color.parseColor("#bbc2c5"));
				ones.setText("");

			}

		});
	}

	/**
	 * Builds a five-digit question. It works like the four-digit builder with one more place. A
	 * number whose only non-zero digit after the first is in the hundreds, tens or ones place goes
	 * to a two-box alternate row; every other number uses the five-box main row with zero places
	 * hidden. correctVal runs from 1 to 5.
	 */
	private void setHardQuestion(int level) {
		// The tally and all six flags are cleared together. The main row uses partFlag1 to
		// partFlag5, and the alternate rows use partFlag0 and partFlag1.
		correctParts = 0;
		easy.setVisibility(View.VISIBLE);
		medium.setVisibility(View.VISIBLE);

		final String questionStr = String.valueOf(question);

		partFlag1 = 0;
		partFlag2 = 0;
		partFlag3 = 0;
		partFlag4 = 0;
		partFlag5 = 0;
		partFlag0 = 0;
		// The alternate rows start hidden. The medium container was made visible just above, which
		// undoes a GONE left by a previous two-box question.
		LinearLayout layout = (LinearLayout) findViewById(R.id.medium);
		LinearLayout layout100 = (LinearLayout) findViewById(R.id.medium1);
		LinearLayout layout10 = (LinearLayout) findViewById(R.id.medium2);
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.medium3);
		layout100.setVisibility(View.GONE);
		layout10.setVisibility(View.GONE);
		layout1.setVisibility(View.GONE);
		// All alternate-row boxes are emptied and greyed so that only text typed for this question
		// can be scored.
		final EditText tenthousands100 = (EditText) findViewById(R.id.tenthousand1);
		tenthousands100.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands100.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands100.setText("");
		final EditText thousand100 = (EditText) findViewById(R.id.thousand1);
		thousand100.setTextColor(Color.parseColor("#bbc2c5"));
		thousand100.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand100.setText("");
		
		
		final EditText tenthousands10 = (EditText) findViewById(R.id.tenthousand2);
		tenthousands10.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands10.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands10.setText("");
		
		final EditText thousand10 = (EditText) findViewById(R.id.thousand2);
		thousand10.setTextColor(Color.parseColor("#bbc2c5"));
		thousand10.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand10.setText("");
		
		final EditText tenthousands1 = (EditText) findViewById(R.id.tenthousand3);
		tenthousands1.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands1.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands1.setText("");
		
		final EditText thousand1 = (EditText) findViewById(R.id.thousand3);
		thousand1.setTextColor(Color.parseColor("#bbc2c5"));
		thousand1.setShadowLayer(3, 3, 3, Color.GRAY);
		thousand1.setText("");
		
		
		final TextView plus11 = (TextView) findViewById(R.id.plus11);
		
		plus11.setShadowLayer(3, 3, 3, Color.GRAY);
		
		final TextView plus21 = (TextView) findViewById(R.id.plus13);
		
		plus21.setShadowLayer(3, 3, 3, Color.GRAY);

		final TextView plus31 = (TextView) findViewById(R.id.plus14);
		
		plus31.setShadowLayer(3, 3, 3,
				Color.GRAY);
		
		// At this level all four plus signs of the main row are in use, one between each pair of
		// the five boxes.
		final TextView plus1 = (TextView) findViewById(R.id.plus1);
		plus1.setShadowLayer(3, 3, 3, Color.GRAY);
		final TextView plus2 = (TextView) findViewById(R.id.plus2);
		
		plus2.setShadowLayer(3, 3, 3, Color.GRAY);
		final TextView plus3 = (TextView) findViewById(R.id.plus3);
		
		plus3.setShadowLayer(3, 3, 3, Color.GRAY);
		final TextView plus4 = (TextView) findViewById(R.id.plus4);
		
		plus4.setShadowLayer(3, 3, 3,
				Color.GRAY);

		// For 42,305 the expected parts are "40000", "2000", "300", "00" and "5". The tens place
		// is zero, so its "00" is never shown or scored.
		final String answer1 = questionStr.substring(0, 1) + "0000";
		final String answer2 = questionStr.substring(1, 2) + "000";
		final String answer3 = questionStr.substring(2, 3) + "00";
		final String answer4 = questionStr.substring(3, 4) + "0";
		final String answer5 = questionStr.substring(4, 5);
		
		

		final EditText tenthousands = (EditText) findViewById(R.id.tenthousand);
		tenthousands.setTextColor(Color.parseColor("#bbc2c5"));
		tenthousands.setShadowLayer(3, 3, 3, Color.GRAY);
		tenthousands.setText("");
		final EditText thousands = (EditText) findViewById(R.id.thousand);
		thousands.setTextColor(Color.parseColor("#bbc2c5"));
		thousands.setShadowLayer(3, 3, 3, Color.GRAY);
		thousands.setText("");
		final EditText hundreds = (EditText) findViewById(R.id.hundred);
		hundreds.setTextColor(Color.parseColor("#bbc2c5"));
		hundreds.setShadowLayer(3, 3, 3, Color.GRAY);
		hundreds.setText("");
		final EditText tens = (EditText) findViewById(R.id.tens);
		tens.setTextColor(Color.parseColor("#bbc2c5"));
		tens.setShadowLayer(3, 3, 3, Color.GRAY);
		tens.setText("");
		final EditText ones = (EditText) findViewById(R.id.ones);
		ones.setTextColor(Color.parseColor("#bbc2c5"));
		ones.setShadowLayer(3, 3, 3, Color.GRAY);
		ones.setText("");
		
		// The solution line is cleared before the case split so that it starts empty for every
		// question.
		final TextView answer = (TextView) findViewById(R.id.answertxt);
		answer.setText("");
		// Main-row tags are set in order from the ten-thousands box to the ones box. One two-box
		// case below retags the thousands box.
		tenthousands.setTag(answer1);
		thousands.setTag(answer2);
		hundreds.setTag(answer3);
		tens.setTag(answer4);
		ones.setTag(answer5);
		// Every main-row box except ten-thousands is shown, with all four plus signs, before the
		// sixteen branches below hide what each digit pattern does not need.
		ones.setVisibility(View.VISIBLE);
		tens.setVisibility(View.VISIBLE);
		hundreds.setVisibility(View.VISIBLE);
		thousands.setVisibility(View.VISIBLE);
		plus1.setVisibility(View.VISIBLE);
		plus2.setVisibility(View.VISIBLE);
		plus3.setVisibility(View.VISIBLE);
		plus4.setVisibility(View.VISIBLE);
		tenthousands.requestFocus();
		// All four lower digits are zero, as in 40,000. Only the ten-thousands box is left, and
		// one part is expected.
		if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			thousands.setVisibility(View.GONE);
			plus1.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 1;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Only the thousands digit is non-zero, as in 42,000. The main row keeps the
			// ten-thousands and thousands boxes, and two parts are expected.
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 2;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Only the hundreds digit is non-zero, as in 40,200. The first alternate row takes
			// over, with boxes expecting "40000" and "200".
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			thousands.setTag(answer3);
			layout.setVisibility(View.GONE);
			layout100.setVisibility(View.VISIBLE);
			tenthousands100.setTag(answer1);
			tenthousands100.requestFocus();
			// The limits are 5 and 3 characters, the widths of "40000" and "200".
			InputFilter maxLength = new InputFilter.LengthFilter(5);
		    tenthousands100.setFilters(new InputFilter[] {maxLength});
		    
			thousand100.setTag(answer3);
			InputFilter maxLength1 = new InputFilter.LengthFilter(3);
		    thousand100.setFilters(new InputFilter[] {maxLength1});
		    
			
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 2;
			

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Only the tens digit is non-zero, as in 40,030. The second alternate row expects
			// "40000" and "30", with the second box limited to 2 characters.
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			layout.setVisibility(View.GONE);
			layout10.setVisibility(View.VISIBLE);
			tenthousands10.setTag(answer1);
			tenthousands10.requestFocus();
			InputFilter maxLength = new InputFilter.LengthFilter(5);
		    tenthousands10.setFilters(new InputFilter[] {maxLength});
		    
			thousand10.setTag(answer4);
			InputFilter maxLength1 = new InputFilter.LengthFilter(2);
		    thousand10.setFilters(new InputFilter[] {maxLength1});
		    
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 2;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Only the ones digit is non-zero, as in 40,005. The third alternate row expects
			// "40000" and "5", with the second box limited to 1 character.
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			layout.setVisibility(View.GONE);
			layout1.setVisibility(View.VISIBLE);
			tenthousands1.setTag(answer1);
			tenthousands1.requestFocus();
			InputFilter maxLength = new InputFilter.LengthFilter(5);
		    tenthousands1.setFilters(new InputFilter[] {maxLength});
		    
			thousand1.setTag(answer5);
			InputFilter maxLength1 = new InputFilter.LengthFilter(1);
		    thousand1.setFilters(new InputFilter[] {maxLength1});
		    
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 2;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Thousands and ones are non-zero, as in 42,005. The hundreds and tens boxes are
			// hidden, and three parts are expected.
			tens.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 3;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Thousands and tens are non-zero, as in 42,030. The hundreds and ones boxes are
			// hidden, and three parts are expected.
			hundreds.setVisibility(View.GONE);
			ones.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 3;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Thousands and hundreds are non-zero, as in 42,300. The tens and ones boxes are
			// hidden, and three parts are expected.
			ones.setVisibility(View.GONE);
			tens.setVisibility(View.GONE);
			
			plus3.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 3;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Hundreds and ones are non-zero, as in 40,305. The thousands and tens boxes are
			// hidden, and three parts are expected.
			tens.setVisibility(View.GONE);
			thousands.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 3;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Hundreds and tens are non-zero, as in 40,330. The thousands and ones boxes are
			// hidden, and three parts are expected.
			ones.setVisibility(View.GONE);
			thousands.setVisibility(View.GONE);
			plus1.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 3;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Tens and ones are non-zero, as in 40,035. The thousands and hundreds boxes are
			// hidden, and three parts are expected.
			thousands.setVisibility(View.GONE);
			hundreds.setVisibility(View.GONE);
			plus2.setVisibility(View.GONE);
			plus3.setVisibility(View.GONE);
			correctVal = 3;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
			// Only the ones digit is zero, as in 42,340. The ones box and the last plus sign are
			// hidden, and four parts are expected.
			ones.setVisibility(View.GONE);
			plus4.setVisibility(View.GONE);
			correctVal = 4;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) == 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Only the hundreds digit is zero, as in 42,035. Four parts are expected.
			hundreds.setVisibility(View.GONE);
			thousands.setVisibility(View.VISIBLE);
			plus3.setVisibility(View.GONE);
			correctVal = 4;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) == 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Only the tens digit is zero, as in 42,305. Four parts are expected.
			tens.setVisibility(View.GONE);
			
			plus3.setVisibility(View.GONE);
			correctVal = 4;

		} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			// Only the thousands digit is zero, as in 40,345. Four parts are expected.
			thousands.setVisibility(View.GONE);
			
			plus1.setVisibility(View.GONE);
			correctVal = 4;

		}

		else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
				&& Integer.parseInt(questionStr.substring(2, 3)) != 0
				&& Integer.parseInt(questionStr.substring(3, 4)) != 0
				&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
			
			// No zero digits, as in 42,345. All five boxes are scored.
			correctVal = 5;
		}

		// Unlike the other builders, the answer view is not looked up here. The one found above,
		// which is already cleared, is captured by the listener.
		final ImageView refresh = (ImageView) findViewById(R.id.refresh);
		final ImageView ok = (ImageView) findViewById(R.id.correct);
		// Scores the current five-digit question. The first block scores the two boxes of an
		// alternate row, or the ten-thousands box in every main-row case. The blocks after it
		// score the thousands, hundreds, tens and ones boxes of non-zero places under partFlag2 to
		// partFlag5.
		ok.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// These three branches repeat the three two-box conditions from the layout
						// code, so the scored boxes are exactly the ones that were shown.
						if (Integer.parseInt(questionStr.substring(1, 2)) == 0
								&& Integer.parseInt(questionStr.substring(2, 3)) != 0
								&& Integer.parseInt(questionStr.substring(3, 4)) == 0
								&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
							if (!tenthousands100.getText().toString()
									.equals(tenthousands100.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands100.setTextColor(Color.RED);

								
							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								tenthousands100.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand100.getText().toString()
									.equals(thousand100.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand100.setTextColor(Color.RED);

							

							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand100.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
								&& Integer.parseInt(questionStr.substring(2, 3)) == 0
								&& Integer.parseInt(questionStr.substring(3, 4)) != 0
								&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
							if (!tenthousands10.getText().toString()
									.equals(tenthousands10.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands10.setTextColor(Color.RED);

								
							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								tenthousands10.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand10.getText().toString()
									.equals(thousand10.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand10.setTextColor(Color.RED);

								

							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand10.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						
						

						else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
								&& Integer.parseInt(questionStr.substring(2, 3)) == 0
								&& Integer.parseInt(questionStr.substring(3, 4)) == 0
								&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
							if (!tenthousands1.getText().toString()
									.equals(tenthousands1.getTag())) {
								correct = false;
								if (partFlag0 == 1) {
									partFlag0 = 0;
									correctParts--;

								}
								tenthousands1.setTextColor(Color.RED);

							
							}

							else {
								if (partFlag0 == 0) {
									partFlag0 = 1;
									correctParts++;
								}

								tenthousands1.setTextColor(Color.parseColor("#068f3a"));
							}

							if (!thousand1.getText().toString()
									.equals(thousand1.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								thousand1.setTextColor(Color.RED);

								

							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								thousand1.setTextColor(Color.parseColor("#068f3a"));
							}

						}
						
						else {
							// The ten-thousands box is scored under partFlag1 for every pattern
							// that keeps the main row.
							if (!tenthousands.getText().toString()
									.equals(tenthousands.getTag())) {
								correct = false;
								if (partFlag1 == 1) {
									partFlag1 = 0;
									correctParts--;

								}
								tenthousands.setTextColor(Color.RED);


								
							}

							else {
								if (partFlag1 == 0) {
									partFlag1 = 1;
									correctParts++;
								}

								tenthousands.setTextColor(Color.parseColor("#068f3a"));
							}

						
						}
						
						

						// The thousands box is scored when the thousands digit is non-zero. In the
						// two-box cases that digit is zero, so the box is skipped.
						if (Integer.parseInt(questionStr.substring(1, 2)) != 0) {
							if (!thousands.getText().toString()
									.equals(thousands.getTag())) {
								correct = false;
								if (partFlag2 == 1) {
									partFlag2 = 0;
									correctParts--;
								
								}
								thousands.setTextColor(Color.RED);
							} else {
								if (partFlag2 == 0) {
									partFlag2 = 1;
									correctParts++;
								}

								thousands.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The hundreds box is scored when its digit is non-zero. In the 40,200
						// case it is hidden and empty, so it scores as wrong, but its flag stays 0
						// and the tally is not lowered.
						if (Integer.parseInt(questionStr.substring(2, 3)) != 0) {
							if (!hundreds.getText().toString()
									.equals(hundreds.getTag())) {
								correct = false;
								if (partFlag3 == 1) {
									partFlag3 = 0;
									correctParts--;

								}
								hundreds.setTextColor(Color.RED);


							}

							else {
								if (partFlag3 == 0) {
									partFlag3 = 1;
									correctParts++;
								}

								hundreds.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The tens box is scored under partFlag4 when its digit is non-zero.
						if (Integer.parseInt(questionStr.substring(3, 4)) != 0) {
							if (!tens.getText().toString()
									.equals(tens.getTag())) {
								correct = false;
								if (partFlag4 == 1) {
									partFlag4 = 0;
									correctParts--;
								}
							


							
								tens.setTextColor(Color.RED);
							} else {
								if (partFlag4 == 0) {
									partFlag4 = 1;
									correctParts++;
								}

								tens.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						// The ones box is scored under partFlag5 when its digit is non-zero.
						if (Integer.parseInt(questionStr.substring(4, 5)) != 0) {
							if (!ones.getText().toString()
									.equals(ones.getTag())) {
								correct = false;

								if (partFlag5 == 1) {
									partFlag5 = 0;
									correctParts--;
								}
								

								

								// A wrong ones entry is underlined and turned red, the same as on
								// the other levels.
								ones.setText(Html
										.fromHtml("<u>"
												+ ones.getText().toString()
												+ "</u>"));
								

								
								ones.setTextColor(Color.RED);
							} else {
								if (partFlag5 == 0) {
									partFlag5 = 1;
									correctParts++;
								}

								ones.setTextColor(Color.parseColor("#068f3a"));
							}

						}

						

						// For 42,005 with all entries right, "40000", "2000" and "5" bring
						// correctParts to 3, matching correctVal 3.
						if (correctParts == correctVal) {
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.correct);
							mp.start();
							correctAnswer++;

						} else {
							if (mp != null) {
								mp.stop();
								mp.release();
								mp = null;
							}
							mp = MediaPlayer.create(ExpandedFormTest.this,
									R.raw.wrong1);
							mp.start();

							Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
							v.vibrate(90);

							wrongAnswer++;
							// The solution line lists the expected parts for each of the sixteen
							// digit patterns. The two-box patterns read their tags from the
							// alternate rows, so 40,030 shows "40000 + 30".
							if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>"));

							}

							else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands100.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand100.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands10.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand10.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands1.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousand1.getTag()
										+ "</font>"));

							}
							
							else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>"));

							}

							else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}
							else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) == 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>"));

							}
							else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) == 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}
							

							else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) == 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							} else if (Integer.parseInt(questionStr.substring(1, 2)) == 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}
							

							else if (Integer.parseInt(questionStr.substring(1, 2)) != 0
									&& Integer.parseInt(questionStr.substring(2, 3)) != 0
									&& Integer.parseInt(questionStr.substring(3, 4)) != 0
									&& Integer.parseInt(questionStr.substring(4, 5)) != 0) {
								answer.setText(Html.fromHtml("<font color='"
										+ "#068f3a" + "'>"
										+ tenthousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ thousands.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ hundreds.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ tens.getTag()
										+ "</font>" + " + " + "<font color='"
										+ "#068f3a" + "'>"
										+ ones.getTag()
										+ "</font>"));

							}

							answer.setShadowLayer(3, 3, 3, Color.GRAY);

						}
						// Both buttons are disabled until the delayed step decides between the
						// next question and the score dialog.
						refresh.setClickable(false);
						ok.setClickable(false);
						// The same one-second pause as the other levels, then either the next
						// question or the end of the round.
						Handler handlerTimer = new Handler();
						handlerTimer.postDelayed(new Runnable() {
							public void run() {
								// a screen left during the pause shows nothing more
								if (isFinishing()) {
									return;
								}
								if (count == 10) {
									chronometer.stop();

									showDialog(DIALOG_ID);

									count = 0;
								} else {
									refresh.setClickable(true);
									ok.setClickable(true);
									
									setQuestion();
								}

							}
						}, 1000);

					}
				});

		// Clears the five main-row boxes and the alternate-row boxes.
		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// All six alternate-row boxes and all five main-row boxes are reset, whichever of
				// them are visible.
				clear(tenthousands100, thousand100, tenthousands10, thousand10, tenthousands1, thousand1);
				tenthousands.setTextColor(Color.parseColor("#bbc2c5"));
				tenthousands.setText("");
				thousands.setTextColor(Color.parseColor("#bbc2c5"));
				thousands.setText("");
				hundreds.setTextColor(Color.parseColor("#bbc2c5"));
				hundreds.setText("");
				tens.setTextColor(Color.parseColor("#bbc2c5"));
				tens.setText("");
				ones.setTextColor(Color.parseColor("#bbc2c5"));
				ones.setText("");

			}

		});
	}

	/** Empties the boxes and greys their text, as Clear does for each box. */
	private static void clear(EditText... boxes) {
		// Each box gets the grey colour back before its text is emptied, so a red or green result
		// does not carry over to new typing.
		for (EditText box : boxes) {
			box.setTextColor(Color.parseColor("#bbc2c5"));
			box.setText("");
		}
	}

	/**
	 * Returns a uniform random int between min and max inclusive. Math.random() is below 1, so
	 * scaling by (max - min + 1) and truncating gives 0 to max - min. For level 1 that is 100 +
	 * 0..899, which is 100 to 999.
	 */
	private int generateRandomNumber() {
		int num = min + (int) (Math.random() * ((max - min) + 1));
		return num;

	}

	/**
	 * Builds the end-of-round dialog with the tallies and the elapsed time. Activity caches the
	 * dialog per id, and the OK handler removes it, so the counts are read fresh each time the
	 * dialog is created. Any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog helpDialog = null;
		switch (id) {
		case DIALOG_ID:

			// A plain Dialog with no title bar, using this activity as its context.
			helpDialog = new Dialog(this);
			helpDialog.getWindow();
			helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			helpDialog.setContentView(R.layout.help_addgeneralrem);
			// This true is overridden by the setCancelable(false) below, so the dialog can only be
			// left through its OK button.
			helpDialog.setCancelable(true);
			TextView time = (TextView) helpDialog.findViewById(R.id.textView1);
			TextView correcttxt = (TextView) helpDialog.findViewById(R.id.text2);
			TextView wrongtxt = (TextView) helpDialog.findViewById(R.id.text1);
			// The tallies cover the whole round, since they are never reset while the activity
			// lives.
			correcttxt.setText("Correct: "+correctAnswer);
			correcttxt.setTextColor(Color.parseColor("#08ab6a"));
			correcttxt.setShadowLayer(3, 3, 3, Color.GRAY);
			
			wrongtxt.setText("Wrong: "+wrongAnswer);
			wrongtxt.setTextColor(Color.parseColor("#fb0202"));
			wrongtxt.setShadowLayer(3, 3, 3, Color.GRAY);
			// Reads the chronometer text after it has been stopped, so the dialog shows the final
			// time of the round.
			time.setText("Total Time : "
						+ chronometer.getText().toString());
			
			ImageView ok = (ImageView) helpDialog.findViewById(R.id.ok);
			helpDialog.setCancelable(false);
			// Closes the round: drops the cached dialog, releases the player, opens the practice
			// menu and finishes this activity.
			ok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					removeDialog(DIALOG_ID);
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;
					}
					Intent in = new Intent(ExpandedFormTest.this,
							PlaceValuePracticeMenu.class);
					
					// The menu is started before finish(). The back arrow and the back key use the
					// reverse order; both lead to the menu with this screen closed.
					startActivity(in);
					
					finish();

				}
			});

			break;

		}
		return helpDialog;
	}

	@Override
	protected void onDestroy() {
		// Leaving by Home or being closed by the system does not release the player, so it is
		// freed here.
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		((AdView) findViewById(R.id.adview)).destroy();
		super.onDestroy();
	}

	/**
	 * The back key releases the player and returns to the practice menu instead of just closing
	 * the screen. The home key finishes the activity. The key is then passed on to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
		    	super.onStop();
		    	onStop();
		    }
		    // This follows the same steps as the back arrow: release the player, close the screen
		    // and open the practice menu.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;
				}
				Intent in = new Intent(ExpandedFormTest.this,
						PlaceValuePracticeMenu.class);
				finish();
				startActivity(in);
		    }
		    if(keyCode == KeyEvent.KEYCODE_HOME){
		    	finish();
		    }
		    // The superclass still receives the event, so its default handling of the key runs
		    // after the code above.
		    return super.onKeyDown(keyCode, event);
		}
}
