/*
 * Runs a 5-by-5 place-value bingo board. A prompt such as "3 tens 4 ones" is shown, and tapping
 * the button whose number equals it (34) marks that cell. onCreate first gives each of the 25
 * buttons a position tag and a click listener. newGame then draws random entries from the
 * 100-entry question table, fills the board with their answers and shows the first prompt. Each
 * click compares the button text with the answer held in the prompt view's tag, flips the button's
 * selected flag and asks checkBingo whether the cell's column or row is now fully marked. A
 * complete line gets B-I-N-G-O backgrounds and an animation, and the whole board is disabled.
 */
package com.torvoto.android.placevalue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * All lifecycle and click callbacks run on this activity's UI thread. The static maps are shared
 * by every instance of the class, while currentQuestions and questionNumber belong to one
 * instance.
 */
public class FullscreenActivity extends Activity {

	/**
	 * Maps each line key to the field names of its five buttons: c keys list buttons sharing the
	 * first index, r keys list buttons sharing the row index, and d1 and d2 list the two
	 * diagonals. The keys are the same tokens that initializeButtons writes into the button tags.
	 */
	public static final HashMap<String, String> views = new HashMap<String, String>();
	static {
		views.put("c1", "button1row1,button1row2,button1row3,button1row4,button1row5");
		views.put("c2", "button2row1,button2row2,button2row3,button2row4,button2row5");
		views.put("c3", "button3row1,button3row2,button3row3,button3row4,button3row5");
		views.put("c4", "button4row1,button4row2,button4row3,button4row4,button4row5");
		views.put("c5", "button5row1,button5row2,button5row3,button5row4,button5row5");
		views.put("r1", "button1row1,button2row1,button3row1,button4row1,button5row1");
		views.put("r2", "button1row2,button2row2,button3row2,button4row2,button5row2");
		views.put("r3", "button1row3,button2row3,button3row3,button4row3,button5row3");
		views.put("r4", "button1row4,button2row4,button3row4,button4row4,button5row4");
		views.put("r5", "button1row5,button2row5,button3row5,button4row5,button5row5");
		// d1 pairs equal column and row indices; d2 pairs indices that sum to 6, so button3row3
		// belongs to both.
		views.put("d1", "button1row1,button2row2,button3row3,button4row4,button5row5");
		views.put("d2", "button5row1,button4row2,button3row3,button2row4,button1row5");
	}
	/**
	 * One more than the number of prompts shown so far. setQuestion draws only while this is at
	 * most 25, so after the 25th prompt the last question text and tag stay on screen.
	 */
	int questionNumber = 1;

	/**
	 * Static, and replaced wholesale by setCurrentQuestionSet. Keys are numbered from 1, and
	 * values keep questionset's "text:answer" form.
	 */
	public static HashMap<Integer, String> questions = new HashMap<Integer, String>();
	// Each entry is "<question text>:<answer>"
	public static final HashMap<Integer, String> questionset = new HashMap<Integer, String>();
	static {
		// Keys 1 to 100 each map to a prompt whose answer equals the key. Every answer is
		// therefore distinct, and a board built from distinct keys never shows the same number
		// twice. Values 1 to 10 are phrased in ones only.
		questionset.put(1, "1 ones:1");
		questionset.put(2, "2 ones:2");
		questionset.put(3, "3 ones:3");
		questionset.put(4, "4 ones:4");
		questionset.put(5, "5 ones:5");
		questionset.put(6, "6 ones:6");
		questionset.put(7, "7 ones:7");
		questionset.put(8, "8 ones:8");
		questionset.put(9, "9 ones:9");
		questionset.put(10, "10 ones:10");
		
		// From 11 on, prompts split the number into tens and ones, so 47 becomes "4 tens 7 ones".
		// setQuestion shows the part before the colon and keeps the part after it as the answer.
		questionset.put(11, "1 tens 1 ones" + ":" + "11");
		questionset.put(12, "1 tens 2 ones" + ":" + "12");
		questionset.put(13, "1 tens 3 ones" + ":" + "13");
		questionset.put(14, "1 tens 4 ones" + ":" + "14");
		questionset.put(15, "1 tens 5 ones" + ":" + "15");
		questionset.put(16, "1 tens 6 ones" + ":" + "16");
		questionset.put(17, "1 tens 7 ones" + ":" + "17");
		questionset.put(18, "1 tens 8 ones" + ":" + "18");
		questionset.put(19, "1 tens 9 ones" + ":" + "19");


		// Multiples of ten omit the ones part, so key 20 reads "2 tens" with answer "20".
		questionset.put(20, "2 tens" + ":" + "20");
		questionset.put(21, "2 tens 1 ones" + ":" + "21");
		questionset.put(22, "2 tens 2 ones" + ":" + "22");
		questionset.put(23, "2 tens 3 ones" + ":" + "23");
		questionset.put(24, "2 tens 4 ones" + ":" + "24");
		questionset.put(25, "2 tens 5 ones" + ":" + "25");
		questionset.put(26, "2 tens 6 ones" + ":" + "26");
		questionset.put(27, "2 tens 7 ones" + ":" + "27");
		questionset.put(28, "2 tens 8 ones" + ":" + "28");
		questionset.put(29, "2 tens 9 ones" + ":" + "29");


		questionset.put(30, "3 tens" + ":" + "30");
		questionset.put(31, "3 tens 1 ones" + ":" + "31");
		questionset.put(32, "3 tens 2 ones" + ":" + "32");
		questionset.put(33, "3 tens 3 ones" + ":" + "33");
		questionset.put(34, "3 tens 4 ones" + ":" + "34");
		questionset.put(35, "3 tens 5 ones" + ":" + "35");
		questionset.put(36, "3 tens 6 ones" + ":" + "36");
		questionset.put(37, "3 tens 7 ones" + ":" + "37");
		questionset.put(38, "3 tens 8 ones" + ":" + "38");
		questionset.put(39, "3 tens 9 ones" + ":" + "39");

		questionset.put(40, "4 tens" + ":" + "40");
		questionset.put(41, "4 tens 1 ones" + ":" + "41");
		questionset.put(42, "4 tens 2 ones" + ":" + "42");
		questionset.put(43, "4 tens 3 ones" + ":" + "43");
		questionset.put(44, "4 tens 4 ones" + ":" + "44");
		questionset.put(45, "4 tens 5 ones" + ":" + "45");
		questionset.put(46, "4 tens 6 ones" + ":" + "46");
		questionset.put(47, "4 tens 7 ones" + ":" + "47");
		questionset.put(48, "4 tens 8 ones" + ":" + "48");
		questionset.put(49, "4 tens 9 ones" + ":" + "49");

		questionset.put(50, "5 tens" + ":" + "50");
		questionset.put(51, "5 tens 1 ones" + ":" + "51");
		questionset.put(52, "5 tens 2 ones" + ":" + "52");
		questionset.put(53, "5 tens 3 ones" + ":" + "53");
		questionset.put(54, "5 tens 4 ones" + ":" + "54");
		questionset.put(55, "5 tens 5 ones" + ":" + "55");
		questionset.put(56, "5 tens 6 ones" + ":" + "56");
		questionset.put(57, "5 tens 7 ones" + ":" + "57");
		questionset.put(58, "5 tens 8 ones" + ":" + "58");
		questionset.put(59, "5 tens 9 ones" + ":" + "59");

		questionset.put(60, "6 tens" + ":" + "60");
		questionset.put(61, "6 tens 1 ones" + ":" + "61");
		questionset.put(62, "6 tens 2 ones" + ":" + "62");
		questionset.put(63, "6 tens 3 ones" + ":" + "63");
		questionset.put(64, "6 tens 4 ones" + ":" + "64");
		questionset.put(65, "6 tens 5 ones" + ":" + "65");
		questionset.put(66, "6 tens 6 ones" + ":" + "66");
		questionset.put(67, "6 tens 7 ones" + ":" + "67");
		questionset.put(68, "6 tens 8 ones" + ":" + "68");
		questionset.put(69, "6 tens 9 ones" + ":" + "69");

		questionset.put(70, "7 tens" + ":" + "70");
		questionset.put(71, "7 tens 1 ones" + ":" + "71");
		questionset.put(72, "7 tens 2 ones" + ":" + "72");
		questionset.put(73, "7 tens 3 ones" + ":" + "73");
		questionset.put(74, "7 tens 4 ones" + ":" + "74");
		questionset.put(75, "7 tens 5 ones" + ":" + "75");
		questionset.put(76, "7 tens 6 ones" + ":" + "76");
		questionset.put(77, "7 tens 7 ones" + ":" + "77");
		questionset.put(78, "7 tens 8 ones" + ":" + "78");
		questionset.put(79, "7 tens 9 ones" + ":" + "79");

		questionset.put(80, "8 tens" + ":" + "80");
		questionset.put(81, "8 tens 1 ones" + ":" + "81");
		questionset.put(82, "8 tens 2 ones" + ":" + "82");
		questionset.put(83, "8 tens 3 ones" + ":" + "83");
		questionset.put(84, "8 tens 4 ones" + ":" + "84");
		questionset.put(85, "8 tens 5 ones" + ":" + "85");
		questionset.put(86, "8 tens 6 ones" + ":" + "86");
		questionset.put(87, "8 tens 7 ones" + ":" + "87");
		questionset.put(88, "8 tens 8 ones" + ":" + "88");
		questionset.put(89, "8 tens 9 ones" + ":" + "89");

		questionset.put(90, "9 tens" + ":" + "90");
		questionset.put(91, "9 tens 1 ones" + ":" + "91");
		questionset.put(92, "9 tens 2 ones" + ":" + "92");
		questionset.put(93, "9 tens 3 ones" + ":" + "93");
		questionset.put(94, "9 tens 4 ones" + ":" + "94");
		questionset.put(95, "9 tens 5 ones" + ":" + "95");
		questionset.put(96, "9 tens 6 ones" + ":" + "96");
		questionset.put(97, "9 tens 7 ones" + ":" + "97");
		questionset.put(98, "9 tens 8 ones" + ":" + "98");
		questionset.put(99, "9 tens 9 ones" + ":" + "99");

		// 100 is phrased as "10 tens"; there is no hundreds wording anywhere in the table.
		questionset.put(100, "10 tens" + ":" + "100");
		

	}
	
	

	/**
	 * Raw map used as a set of question keys (1 to 25) already shown in this instance, with the
	 * same Integer as key and value. setQuestion rejects any draw whose key is present.
	 */
	HashMap currentQuestions = new HashMap();

	/**
	 * Inclusive bounds for generateRandomNumber, so each draw selects one questionset entry in
	 * 1..100.
	 */
	int min1 = 1;
	int max1 = 100;
	/**
	 * Upper bound for generateQuestionRandomNumber, so prompts come only from questions keys 1 to
	 * 25, one per board cell.
	 */
	int qmax1 = 25;
	
	/**
	 * Prompt font, loaded once in onCreate; initializeListener loads a separate font for the
	 * buttons.
	 */
	Typeface tf1;
	/**
	 * Row containers bound in onCreate and read by initializeBingoAnswers, which writes answers by
	 * child index. disableButtons looks the rows up again by the same ids.
	 */
	LinearLayout line1;
	LinearLayout line2;
	LinearLayout line3;
	LinearLayout line4;
	LinearLayout line5;
	/**
	 * Grid cells named button<column>row<row>. initializeButtons tags each one with its column,
	 * row and any diagonal, and checkBingo reads those tags through these fields.
	 */
	Button button1row1, button2row1, button3row1, button4row1, button5row1; 
	Button button1row2, button2row2, button3row2, button4row2, button5row2; 
	Button button1row3, button2row3, button3row3, button4row3, button5row3; 
	Button button1row4, button2row4, button3row4, button4row4, button5row4; 
	Button button1row5, button2row5, button3row5, button4row5, button5row5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById below depends on this layout being set first, because findViewById
		// returns null for an id that is not in the current view hierarchy.
		setContentView(R.layout.bingo);
		TextView questionView = (TextView)findViewById(R.id.question);
		tf1 = Typeface.createFromAsset(getAssets(),"ComingSoon.ttf");
		questionView.setTypeface(tf1);
		// The styled overload is the one that takes effect, so the prompt ends up bold.
		questionView.setTypeface(tf1, Typeface.BOLD);
		
		// All 25 fields must be bound before initializeButtons runs, because it tags and wires
		// them without null checks.
		button1row1 = (Button) findViewById(R.id.button1row1);
		button2row1 = (Button) findViewById(R.id.button2row1);
		button3row1 = (Button) findViewById(R.id.button3row1);
		button4row1 = (Button) findViewById(R.id.button4row1);
		button5row1 = (Button) findViewById(R.id.button5row1);
		
		button1row2 = (Button) findViewById(R.id.button1row2);
		button2row2 = (Button) findViewById(R.id.button2row2);
		button3row2 = (Button) findViewById(R.id.button3row2);
		button4row2 = (Button) findViewById(R.id.button4row2);
		button5row2 = (Button) findViewById(R.id.button5row2);
		
		button1row3 = (Button) findViewById(R.id.button1row3);
		button2row3 = (Button) findViewById(R.id.button2row3);
		button3row3 = (Button) findViewById(R.id.button3row3);
		button4row3 = (Button) findViewById(R.id.button4row3);
		button5row3 = (Button) findViewById(R.id.button5row3);

		button1row4 = (Button) findViewById(R.id.button1row4);
		button2row4 = (Button) findViewById(R.id.button2row4);
		button3row4 = (Button) findViewById(R.id.button3row4);
		button4row4 = (Button) findViewById(R.id.button4row4);
		button5row4 = (Button) findViewById(R.id.button5row4);

		button1row5 = (Button) findViewById(R.id.button1row5);
		button2row5 = (Button) findViewById(R.id.button2row5);
		button3row5 = (Button) findViewById(R.id.button3row5);
		button4row5 = (Button) findViewById(R.id.button4row5);
		button5row5 = (Button) findViewById(R.id.button5row5);

		// These containers are needed by initializeBingoAnswers, which places each answer by child
		// position rather than through the button fields.
		line1 = (LinearLayout)findViewById(R.id.firstrow);
		line2 = (LinearLayout)findViewById(R.id.secondrow);
		line3 = (LinearLayout)findViewById(R.id.thirdrow);
		line4 = (LinearLayout)findViewById(R.id.fourthrow);
		line5 = (LinearLayout)findViewById(R.id.fifthrow);

		// Tags and listeners go on first, and newGame then writes only button text, so every cell
		// is wired before any number appears.
		initializeButtons();
		newGame();
	}

	/**
	 * Order matters here. questions must be filled before setQuestion calls questions.get, and
	 * both the prompt and the board come from that same map. It does not reset currentQuestions,
	 * questionNumber, the button tags or the enabled state.
	 */
	private void newGame() {
		setCurrentQuestionSet();
		// Picks a key in 1..25 and stores its answer in the prompt view's tag for the click
		// handler.
		setQuestion();
	
		initializeBingoAnswers();
	}

	
	

	/**
	 * Walks questions in its iteration order and writes each answer into the next cell, five per
	 * row. count (1-based) selects the row container and i (0-based, wrapped at 5) selects the
	 * child within it. questions holds 26 entries, so the entry visited 26th has count 26, matches
	 * no range and is not placed.
	 */
	private void initializeBingoAnswers() {
		Iterator<Integer> itertor = questions.keySet().iterator();
		int count = 1;
		int i =0;
		while (itertor.hasNext()) {

			Integer num = itertor.next();
			String questionTxt = questions.get(num);
			// Takes everything after the first colon, so "3 tens 4 ones:34" yields "34". The
			// button text must equal this exactly for a click to match the prompt tag.
			String answer = questionTxt.substring(questionTxt.indexOf(":") + 1);
			Log.d("Answer >>>>>>..","answer >>>" + answer);
			// Wraps the column index back to 0 at the start of each new row. For example, the
			// sixth entry arrives with i = 5, which becomes 0, and count 6 places it at child 0 of
			// line2.
			if(i > 4)
				i = 0;
			// Counts 1-5 fill line1, 6-10 fill line2, and so on up to 21-25 in line5; exactly one
			// range matches for each count from 1 to 25.
			if(count >= 1 &&  count <= 5){
				// The cast expects every child of a row container to be a Button.
				Button b =(Button) line1.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			if(count >= 6 &&  count <= 10){
				Button b =(Button) line2.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			if(count >= 11 &&  count <= 15){
				Button b =(Button) line3.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			if(count >= 16 &&  count <= 20){
				Button b =(Button) line4.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			if(count >= 21 &&  count <= 25){
				Button b =(Button) line5.getChildAt(i);
				b.setText(String.valueOf(answer));
			}
			// Both counters advance together, so after the wrap check i always equals (count - 1)
			// mod 5.
			count++;
			i++;
		}
	}

	
	// Tag format: "<column>:<row>[:<diagonals>];<selected flag 0/1>"
	private void initializeButtons() {
		// Each tag holds the column token, the row token and any diagonal tokens, followed by
		// ";0". Diagonal tokens follow the views map: d1 where column equals row, d2 where the two
		// sum to 6. checkBingo reads only the first two tokens and the flag after the semicolon.
		// No token contains the character 0, and the click handler relies on that when it sets the
		// flag.
		button1row1.setTag("c1"+":"+"r1"+":"+"d1"+";"+"0");
		initializeListener(button1row1);

		button2row1.setTag("c2"+":"+"r1"+";"+"0");
		initializeListener(button2row1);

		button3row1.setTag("c3"+":"+"r1"+";"+"0");
		initializeListener(button3row1);

		button4row1.setTag("c4"+":"+"r1"+";"+"0");
		initializeListener(button4row1);

		button5row1.setTag("c5"+":"+"r1"+":"+"d2"+";"+"0");
		initializeListener(button5row1);


		button1row2.setTag("c1"+":"+"r2"+";"+"0");
		initializeListener(button1row2);

		button2row2.setTag("c2"+":"+"r2"+":"+"d1"+";"+"0");
		initializeListener(button2row2);

		button3row2.setTag("c3"+":"+"r2"+";"+"0");
		initializeListener(button3row2);

		button4row2.setTag("c4"+":"+"r2"+":"+"d2"+";"+"0");
		initializeListener(button4row2);

		button5row2.setTag("c5"+":"+"r2"+";"+"0");
		initializeListener(button5row2);



		button1row3.setTag("c1"+":"+"r3"+";"+"0");
		initializeListener(button1row3);

		button2row3.setTag("c2"+":"+"r3"+";"+"0");
		initializeListener(button2row3);

		// The centre cell is the only one with two diagonal tokens, giving four tokens before the
		// semicolon; checkBingo still reads only its column and row.
		button3row3.setTag("c3"+":"+"r3"+":"+"d1"+":"+"d2"+";"+"0");
		initializeListener(button3row3);

		button4row3.setTag("c4"+":"+"r3"+";"+"0");
		initializeListener(button4row3);

		button5row3.setTag("c5"+":"+"r3"+";"+"0");
		initializeListener(button5row3);


		button1row4.setTag("c1"+":"+"r4"+";"+"0");
		initializeListener(button1row4);

		button2row4.setTag("c2"+":"+"r4"+":"+"d2"+";"+"0");
		initializeListener(button2row4);

		button3row4.setTag("c3"+":"+"r4"+";"+"0");
		initializeListener(button3row4);

		button4row4.setTag("c4"+":"+"r4"+":"+"d1"+";"+"0");
		initializeListener(button4row4);

		button5row4.setTag("c5"+":"+"r4"+";"+"0");
		initializeListener(button5row4);


		button1row5.setTag("c1"+":"+"r5"+":"+"d2"+";"+"0");
		initializeListener(button1row5);

		button2row5.setTag("c2"+":"+"r5"+";"+"0");
		initializeListener(button2row5);

		button3row5.setTag("c3"+":"+"r5"+";"+"0");
		initializeListener(button3row5);

		button4row5.setTag("c4"+":"+"r5"+";"+"0");
		initializeListener(button4row5);

		// With this last tag set, all 25 cells start unselected with flag 0.
		button5row5.setTag("c5"+":"+"r5"+":"+"d1"+";"+"0");
		initializeListener(button5row5);
	}



	/**
	 * Styles one board button and attaches the handler that checks a tap against the current
	 * prompt. The font asset is loaded again on every call, so once per button.
	 */
	private void initializeListener(Button b) {
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");
		b.setTypeface(tf);
		// setTextSize(float) is in scaled pixels.
		b.setTextSize(25.0f);
		b.setTextColor(Color.BLACK);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Looked up on every click. Its tag is set by setQuestion to the answer of the
				// prompt currently shown.
				TextView questionView = (TextView)findViewById(R.id.question);
				String correctAnswer = (String)questionView.getTag();
				Button bt = ((Button) view);
				String answer = bt.getText().toString();
				// Compares the button's text with the tag as strings. A wrong tap does nothing. A
				// matched cell has empty text, which equals no answer, so it cannot match twice.
				// Because all answers are distinct, at most one button can match a given prompt.
				if(correctAnswer.equals(answer)){
					String tag = (String)bt.getTag();
					// replace changes every '0' in the tag, but the flag is the only 0, so
					// "c2:r2:d1;0" becomes "c2:r2:d1;1".
					tag = tag.replace("0","1");
					Log.d("Tag >>>>>> >>>>>>..","Tag >>>>>>>>>>>." + tag);
					bt.setTag(tag);
					Log.d("Tag >>>>>>>>>>>>..", (String)bt.getTag());
					// Marks the cell visually; a later bingo replaces this background on the five
					// winning cells.
					bt.setBackgroundResource(R.drawable.boxborder1);
					// Must run after the tag update above, because checkBingo reads this button's
					// flag together with the flags of the others in its line.
					checkBingo(bt);
					// Cleared after marking, so the cell no longer shows its number and no later
					// prompt can match it.
					bt.setText("");
					// Draws the next prompt even after a bingo has disabled the board; once 25
					// prompts have been shown, it changes nothing.
					setQuestion();
				}
				
				
			}
		});
	}
	
	
	/**
	 * Decides whether the clicked cell completed its column or its row. It splits the tag on ';'
	 * to drop the flag, then on ':' to take the first two tokens as column and row. It then reads
	 * the flags of the five cells in that line from their tags. The column is tested first and
	 * returns on success, so a tap that completes both a column and a row decorates only the
	 * column. Diagonal tokens are passed over, and no diagonal line is tested here.
	 */
	protected void checkBingo(Button bt) {
		String position = (String)bt.getTag();
		StringTokenizer tokenizer = new StringTokenizer(position,";");
		// This is the part before ';', e.g. "c5:r1:d2"; the nextToken call that follows only
		// consumes the flag.
		String prefix = tokenizer.nextToken();
		tokenizer.nextToken();
		tokenizer = new StringTokenizer(prefix,":");
		// Plain cells give 2 tokens, the other diagonal cells give 3, and the centre gives 4.
		// Every case yields col and row from the first two tokens.
		int noOfTokens = tokenizer.countTokens();
		String col ="";
		String row = "";
		if(noOfTokens == 2) {
			col = tokenizer.nextToken();
			row = tokenizer.nextToken();
		}
		if(noOfTokens >= 3) {
			col = tokenizer.nextToken();
			row = tokenizer.nextToken();
			// Skips one diagonal token; any further tokens are left unread.
			tokenizer.nextToken();
		}
		Log.d("Column >>>>>>>>> row >>>>", "col = " + col +" row " + row);
		// Empty defaults. Each one is overwritten with a real flag inside the branch that tests
		// it, before any comparison.
		String column1Row2Sel = "" ;
		String column1Row3Sel = "";
		String column1Row4Sel = "";
		String column1Row5Sel = "";
		String column1Row1Sel = "";

		String column2Row1Sel = "";
		String column2Row3Sel = "";
		String column2Row4Sel = "";
		String column2Row5Sel = "";
		String column2Row2Sel = "";

		String column3Row1Sel = "";
		String column3Row2Sel = "";
		String column3Row4Sel = "";
		String column3Row5Sel = "";
		String column3Row3Sel = "";
		
		String column4Row1Sel = "";
		String column4Row2Sel = "";
		String column4Row3Sel = "";
		String column4Row5Sel = "";
		String column4Row4Sel = "";
		
		String column5Row1Sel = "";
		String column5Row2Sel = "";
		String column5Row3Sel = "";
		String column5Row4Sel = "";
		String column5Row5Sel = "";
	
		// Column test, taken only when the tapped cell is in column 1; it reads the five cells
		// from top to bottom.
		if(col.equals("c1")) {
			column1Row2Sel = (String)button1row2.getTag();
			column1Row3Sel = (String)button1row3.getTag();	
			column1Row4Sel = (String)button1row4.getTag();
			column1Row5Sel = (String)button1row5.getTag();
			column1Row1Sel = (String)button1row1.getTag();
			
			
			// Keeps the text after the last ';', which is the selected flag "0" or "1".
			column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";")+1);
			column1Row3Sel = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";")+1);
			column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";")+1);
			column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";")+1);
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";")+1);

			Log.d("column1Row2Sel >>", "column1Row2Sel " + column1Row2Sel);
			Log.d("column1Row3Sel >>", "column1Row3Sel " + column1Row3Sel);
			Log.d("column1Row4Sel >>", "column1Row4Sel " + column1Row4Sel);
			Log.d("column1Row5Sel >>", "column1Row5Sel " + column1Row5Sel);
			// All five flags must be "1". If any cell is unmatched, control falls through to the
			// row checks below.
			if(column1Row2Sel.equals("1") && column1Row3Sel.equals("1") 
					&& column1Row4Sel.equals("1") && column1Row5Sel.equals("1") && column1Row1Sel.equals("1")) {
				Log.d("Column C1 Bingo >>>>>>>>>..", "Column C1 Bingo >>>>>>>>>..");
				// Winning cells get the letter drawables b, i, n, g and o from top to bottom, each
				// started with its own loaded Animation instance.
				button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row1.startAnimation(animation);

				button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row2.startAnimation(animation2);

				button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row3.startAnimation(animation3);

				button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row4.startAnimation(animation4);

				button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row5.startAnimation(animation5);
				// Locks the whole board, not just this line, so play ends at the first completed
				// line.
				disableButtons();
				// Returning here skips the row test, so the tapped cell's row is not examined once
				// its column wins.
				return;
			}
		}
		// Same test for column 2. The column branches differ only in which five buttons they read
		// and decorate.
		if(col.equals("c2")) {
			column2Row1Sel = (String)button2row1.getTag();
			column2Row3Sel = (String)button2row3.getTag();	
			column2Row4Sel = (String)button2row4.getTag();
			column2Row5Sel = (String)button2row5.getTag();
			column2Row2Sel = (String)button2row2.getTag();
			
			
			column2Row1Sel = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";")+1);
			column2Row3Sel = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";")+1);
			column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";")+1);
			column2Row5Sel = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";")+1);
			column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";")+1);

			Log.d("column2Row1Sel  >>", "column2Row1Sel " + column2Row1Sel);
			Log.d("column2Row3Sel >>", "column2Row3Sel " + column2Row3Sel);
			Log.d("column2Row4Sel >>", "column2Row4Sel " + column2Row4Sel);
			Log.d("column2Row5Sel >>", "column2Row5Sel " + column2Row5Sel);
			if(column2Row1Sel.equals("1") && column2Row3Sel.equals("1") 
					&& column2Row4Sel.equals("1") && column2Row5Sel.equals("1") && column2Row2Sel.equals("1")) {
				Log.d("Column C2 Bingo >>>>>>>>>..", "Column C2 Bingo >>>>>>>>>..");
				button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row1.startAnimation(animation);

				button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row2.startAnimation(animation2);

				button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row3.startAnimation(animation3);

				button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row4.startAnimation(animation4);

				button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row5.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Same test for column 3, which contains the centre cell.
		if(col.equals("c3")) {
			column3Row2Sel = (String)button3row2.getTag();
			column3Row1Sel = (String)button3row1.getTag();	
			column3Row4Sel = (String)button3row4.getTag();
			column3Row5Sel = (String)button3row5.getTag();
			column3Row3Sel = (String)button3row3.getTag();
			
			
			column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";")+1);
			column3Row1Sel = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";")+1);
			column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";")+1);
			column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";")+1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);

			Log.d("column3Row2Sel >>", "column3Row2Sel " + column3Row2Sel);
			Log.d("column3Row1Sel >>", "column3Row1Sel " + column3Row1Sel);
			Log.d("column3Row4Sel >>", "column3Row4Sel " + column3Row4Sel);
			Log.d("column3Row5Sel >>", "column3Row5Sel " + column3Row5Sel);
			if(column3Row2Sel.equals("1") && column3Row1Sel.equals("1") 
					&& column3Row4Sel.equals("1") && column3Row5Sel.equals("1") && column3Row3Sel.equals("1")) {
				Log.d("Column C3 Bingo >>>>>>>>>..", "Column C3 Bingo >>>>>>>>>..");
				button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row1.startAnimation(animation);

				button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row2.startAnimation(animation2);

				button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row3.startAnimation(animation3);

				button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row4.startAnimation(animation4);

				button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row5.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Same test for column 4.
		if(col.equals("c4")) {
			column4Row2Sel = (String)button4row2.getTag();
			column4Row1Sel = (String)button4row1.getTag();	
			column4Row3Sel = (String)button4row3.getTag();
			column4Row5Sel = (String)button4row5.getTag();
			column4Row4Sel = (String)button4row4.getTag();
			column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";")+1);
			column4Row1Sel = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";")+1);
			column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";")+1);
			column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";")+1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";")+1);

			Log.d("column4Row2Sel >>", "column4Row2Sel " + column4Row2Sel);
			Log.d("column4Row1Sel >>", "column4Row1Sel " + column4Row1Sel);
			Log.d("column4Row3Sel >>", "column4Row3Sel " + column4Row3Sel);
			Log.d("column4Row5Sel >>", "column4Row5Sel " + column4Row5Sel);
			if(column4Row2Sel.equals("1") && column4Row1Sel.equals("1") 
					&& column4Row3Sel.equals("1") && column4Row5Sel.equals("1") && column4Row4Sel.equals("1")) {
				Log.d("Column C4 Bingo >>>>>>>>>..", "Column C4 Bingo >>>>>>>>>..");
				button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row1.startAnimation(animation);

				button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row2.startAnimation(animation2);

				button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row3.startAnimation(animation3);

				button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row4.startAnimation(animation4);

				button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row5.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Column 5 is the last column branch; if no column completes, control reaches the row
		// tests.
		if(col.equals("c5")) {
			column5Row2Sel = (String)button5row2.getTag();
			column5Row1Sel = (String)button5row1.getTag();	
			column5Row3Sel = (String)button5row3.getTag();
			column5Row4Sel = (String)button5row4.getTag();
			column5Row5Sel = (String)button5row5.getTag();
			column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";")+1);
			column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";")+1);
			column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";")+1);
			column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";")+1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";")+1);

			Log.d("column5Row2Sel >>", "column5Row2Sel " + column5Row2Sel);
			Log.d("column5Row1Sel >>", "column5Row1Sel " + column5Row1Sel);
			Log.d("column5Row3Sel >>", "column5Row3Sel " + column5Row3Sel);
			Log.d("column5Row4Sel >>", "column5Row4Sel " + column5Row4Sel);
			if(column5Row2Sel.equals("1") && column5Row1Sel.equals("1") 
					&& column5Row3Sel.equals("1") && column5Row4Sel.equals("1") && column5Row5Sel.equals("1")) {
				Log.d("Column C5 Bingo >>>>>>>>>..", "Column C5 Bingo >>>>>>>>>..");
				button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row1.startAnimation(animation);

				button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row2.startAnimation(animation2);

				button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row3.startAnimation(animation3);

				button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row4.startAnimation(animation4);

				button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row5.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Row tests use the row token and read the cells left to right; only the row that contains
		// the tapped cell is examined.
		if(row.equals("r1")) {
			column1Row1Sel = (String)button1row1.getTag();
			column2Row1Sel = (String)button2row1.getTag();	
			column3Row1Sel = (String)button3row1.getTag();
			column4Row1Sel = (String)button4row1.getTag();
			column5Row1Sel = (String)button5row1.getTag();
			column1Row1Sel = column1Row1Sel.substring(column1Row1Sel.lastIndexOf(";")+1);
			column2Row1Sel = column2Row1Sel.substring(column2Row1Sel.lastIndexOf(";")+1);
			column3Row1Sel = column3Row1Sel.substring(column3Row1Sel.lastIndexOf(";")+1);
			column4Row1Sel = column4Row1Sel.substring(column4Row1Sel.lastIndexOf(";")+1);
			column5Row1Sel = column5Row1Sel.substring(column5Row1Sel.lastIndexOf(";")+1);

			Log.d("column1Row1Sel >>", "column1Row1Sel " + column1Row1Sel);
			Log.d("column2Row1Sel >>", "column2Row1Sel " + column2Row1Sel);
			Log.d("column3Row1Sel >>", "column3Row1Sel " + column3Row1Sel);
			Log.d("column4Row1Sel >>", "column4Row1Sel " + column4Row1Sel);
			Log.d("column5Row1Sel >>", "column5Row1Sel " + column5Row1Sel);
			if(column1Row1Sel.equals("1") && column2Row1Sel.equals("1") 
					&& column3Row1Sel.equals("1") && column4Row1Sel.equals("1") && column5Row1Sel.equals("1")) {
				Log.d("Column R1 Bingo >>>>>>>>>..", "Column R1 Bingo >>>>>>>>>..");
				// Letters run along the row, with b at column 1 through o at column 5.
				button1row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row1.startAnimation(animation);

				button2row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row1.startAnimation(animation2);

				button3row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row1.startAnimation(animation3);

				button4row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row1.startAnimation(animation4);

				button5row1.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row1.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Same test for row 2.
		if(row.equals("r2")) {
			column1Row2Sel = (String)button1row2.getTag();
			column2Row2Sel = (String)button2row2.getTag();	
			column3Row2Sel = (String)button3row2.getTag();
			column4Row2Sel = (String)button4row2.getTag();
			column5Row2Sel = (String)button5row2.getTag();
			column1Row2Sel = column1Row2Sel.substring(column1Row2Sel.lastIndexOf(";")+1);
			column2Row2Sel = column2Row2Sel.substring(column2Row2Sel.lastIndexOf(";")+1);
			column3Row2Sel = column3Row2Sel.substring(column3Row2Sel.lastIndexOf(";")+1);
			column4Row2Sel = column4Row2Sel.substring(column4Row2Sel.lastIndexOf(";")+1);
			column5Row2Sel = column5Row2Sel.substring(column5Row2Sel.lastIndexOf(";")+1);

			Log.d("column1Row2Sel >>", "column1Row2Sel " + column1Row2Sel);
			Log.d("column2Row2Sel >>", "column2Row2Sel " + column2Row2Sel);
			Log.d("column3Row2Sel >>", "column3Row2Sel " + column3Row2Sel);
			Log.d("column4Row2Sel >>", "column4Row2Sel " + column4Row2Sel);
			Log.d("column5Row2Sel >>", "column5Row2Sel " + column5Row2Sel);
			if(column1Row2Sel.equals("1") && column2Row2Sel.equals("1")
					&& column3Row2Sel.equals("1") && column4Row2Sel.equals("1") && column5Row2Sel.equals("1")) {
				Log.d("Column R2 Bingo >>>>>>>>>..", "Column R2 Bingo >>>>>>>>>..");
				button1row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row2.startAnimation(animation);

				button2row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row2.startAnimation(animation2);

				button3row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row2.startAnimation(animation3);

				button4row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row2.startAnimation(animation4);

				button5row2.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row2.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Same test for row 3, which contains the centre cell.
		if(row.equals("r3")) {
			column1Row3Sel = (String)button1row3.getTag();
			column2Row3Sel = (String)button2row3.getTag();	
			column3Row3Sel = (String)button3row3.getTag();
			column4Row3Sel = (String)button4row3.getTag();
			column5Row3Sel = (String)button5row3.getTag();
			column1Row3Sel = column1Row3Sel.substring(column1Row3Sel.lastIndexOf(";")+1);
			column2Row3Sel = column2Row3Sel.substring(column2Row3Sel.lastIndexOf(";")+1);
			column3Row3Sel = column3Row3Sel.substring(column3Row3Sel.lastIndexOf(";")+1);
			column4Row3Sel = column4Row3Sel.substring(column4Row3Sel.lastIndexOf(";")+1);
			column5Row3Sel = column5Row3Sel.substring(column5Row3Sel.lastIndexOf(";")+1);

			Log.d("column1Row3Sel >>", "column1Row3Sel " + column1Row3Sel);
			Log.d("column2Row3Sel >>", "column2Row3Sel " + column2Row3Sel);
			Log.d("column3Row3Sel >>", "column3Row3Sel " + column3Row3Sel);
			Log.d("column4Row3Sel >>", "column4Row3Sel " + column4Row3Sel);
			Log.d("column5Row3Sel >>", "column5Row3Sel " + column5Row3Sel);
			if(column1Row3Sel.equals("1") && column2Row3Sel.equals("1") 
					&& column3Row3Sel.equals("1") && column4Row3Sel.equals("1") && column5Row3Sel.equals("1")) {
				Log.d("Column R3 Bingo >>>>>>>>>..", "Column R3 Bingo >>>>>>>>>..");
				button1row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row3.startAnimation(animation);

				button2row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row3.startAnimation(animation2);

				button3row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row3.startAnimation(animation3);

				button4row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row3.startAnimation(animation4);

				button5row3.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row3.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Same test for row 4.
		if(row.equals("r4")) {
			column1Row4Sel = (String)button1row4.getTag();
			column2Row4Sel = (String)button2row4.getTag();	
			column3Row4Sel = (String)button3row4.getTag();
			column4Row4Sel = (String)button4row4.getTag();
			column5Row4Sel = (String)button5row4.getTag();
			column1Row4Sel = column1Row4Sel.substring(column1Row4Sel.lastIndexOf(";")+1);
			column2Row4Sel = column2Row4Sel.substring(column2Row4Sel.lastIndexOf(";")+1);
			column3Row4Sel = column3Row4Sel.substring(column3Row4Sel.lastIndexOf(";")+1);
			column4Row4Sel = column4Row4Sel.substring(column4Row4Sel.lastIndexOf(";")+1);
			column5Row4Sel = column5Row4Sel.substring(column5Row4Sel.lastIndexOf(";")+1);

			Log.d("column1Row4Sel >>", "column1Row4Sel " + column1Row4Sel);
			Log.d("column2Row4Sel >>", "column2Row4Sel " + column2Row4Sel);
			Log.d("column3Row4Sel >>", "column3Row4Sel " + column3Row4Sel);
			Log.d("column4Row4Sel >>", "column4Row4Sel " + column4Row4Sel);
			Log.d("column5Row4Sel >>", "column5Row4Sel " + column5Row4Sel);
			if(column1Row4Sel.equals("1") && column2Row4Sel.equals("1") 
					&& column3Row4Sel.equals("1") && column4Row4Sel.equals("1") && column5Row4Sel.equals("1")) {
				Log.d("Column R5 Bingo >>>>>>>>>..", "Column R1 Bingo >>>>>>>>>..");
				button1row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row4.startAnimation(animation);

				button2row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row4.startAnimation(animation2);

				button3row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row4.startAnimation(animation3);

				button4row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row4.startAnimation(animation4);

				button5row4.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row4.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
		// Row 5 is the last line tested. A tap that completes nothing leaves the board enabled,
		// with no further effect.
		if(row.equals("r5")) {
			column1Row5Sel = (String)button1row5.getTag();
			column2Row5Sel = (String)button2row5.getTag();	
			column3Row5Sel = (String)button3row5.getTag();
			column4Row5Sel = (String)button4row5.getTag();
			column5Row5Sel = (String)button5row5.getTag();
			column1Row5Sel = column1Row5Sel.substring(column1Row5Sel.lastIndexOf(";")+1);
			column2Row5Sel = column2Row5Sel.substring(column2Row5Sel.lastIndexOf(";")+1);
			column3Row5Sel = column3Row5Sel.substring(column3Row5Sel.lastIndexOf(";")+1);
			column4Row5Sel = column4Row5Sel.substring(column4Row5Sel.lastIndexOf(";")+1);
			column5Row5Sel = column5Row5Sel.substring(column5Row5Sel.lastIndexOf(";")+1);

			Log.d("column1Row5Sel >>", "column1Row5Sel " + column1Row5Sel);
			Log.d("column2Row5Sel >>", "column2Row5Sel " + column2Row5Sel);
			Log.d("column3Row5Sel >>", "column3Row5Sel " + column3Row5Sel);
			Log.d("column4Row5Sel >>", "column4Row5Sel " + column4Row5Sel);
			if(column1Row5Sel.equals("1") && column2Row5Sel.equals("1")
					&& column3Row5Sel.equals("1") && column4Row5Sel.equals("1") && column5Row5Sel.equals("1")) {
				Log.d("Column R1 Bingo >>>>>>>>>..", "Column R1 Bingo >>>>>>>>>..");
				button1row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.b));
				Animation animation = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button1row5.startAnimation(animation);

				button2row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.i));
				Animation animation2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button2row5.startAnimation(animation2);

				button3row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.n));
				Animation animation3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button3row5.startAnimation(animation3);

				button4row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.g));
				Animation animation4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button4row5.startAnimation(animation4);

				button5row5.setBackgroundDrawable(getResources().getDrawable(R.drawable.o));
				Animation animation5 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim);
				button5row5.startAnimation(animation5);
				disableButtons();
				return;
			}
		}
	}
	
	/**
	 * Turns off every child of the five row containers, ending play after a bingo. The rows are
	 * found again by id into locals that shadow the fields.
	 */
	private void disableButtons() {
		LinearLayout line1 = (LinearLayout)findViewById(R.id.firstrow);
		LinearLayout line2 = (LinearLayout)findViewById(R.id.secondrow);
		LinearLayout line3 = (LinearLayout)findViewById(R.id.thirdrow);
		LinearLayout line4 = (LinearLayout)findViewById(R.id.fourthrow);
		LinearLayout line5 = (LinearLayout)findViewById(R.id.fifthrow);
		Button b;
		// Disabled buttons receive no clicks, so the listener added in initializeListener does not
		// run again in this activity.
		for(int i = 0; i < line1.getChildCount(); i++){
			b =(Button) line1.getChildAt(i);
			b.setEnabled(false);
		}
		for(int i = 0; i < line2.getChildCount(); i++){
			b =(Button) line2.getChildAt(i);
			b.setEnabled(false);
		}
		for(int i = 0; i < line3.getChildCount(); i++){
			b =(Button) line3.getChildAt(i);
			b.setEnabled(false);
		}
		for(int i = 0; i < line4.getChildCount(); i++){
			b =(Button) line4.getChildAt(i);
			b.setEnabled(false);
		}
		for(int i = 0; i < line5.getChildCount(); i++){
			b =(Button) line5.getChildAt(i);
			b.setEnabled(false);
		}
	}



	/**
	 * Draws distinct questionset keys in 1..100 into selectQs, then renumbers the picked entries
	 * from 1 into a fresh questions map. The outer loop runs while the size is at most 25, so it
	 * stops at 26 entries. The inner loop keeps drawing until an unused key turns up.
	 */
	private void setCurrentQuestionSet() {
		HashMap selectQs = new HashMap();
		while(selectQs.size() <= 25) {
			boolean isDifferent = false;
			// Rejection loop: a repeated key is discarded and drawn again. With at most 25 of the
			// 100 keys already taken, each draw succeeds with probability at least 75/100.
			while(!isDifferent) {
				int qnum = generateRandomNumber(); 
				if(selectQs.get(qnum) == null)
					isDifferent = true;
				if(isDifferent){
					// Stores the entry under its original key, so the duplicate check above can
					// see it.
					selectQs.put(qnum,questionset.get(qnum));
				}
			}
		}
		// Assigns a new map to the static field rather than clearing the old one.
		questions = new HashMap<Integer, String>();
		int i = 1;
		
		// The original keys are dropped and only the values are kept, renumbered 1, 2, 3 and so on
		// in iteration order. Key 1 of questions can therefore hold any questionset entry, such as
		// "7 tens 2 ones:72".
		Iterator keys = selectQs.keySet().iterator();
		while(keys.hasNext()) {
			String question = (String)selectQs.get(keys.next());
			Log.d("setCurrentQuestionSet >>>","setCurrentQuestionSet " + question);
			questions.put(i,question);
			i++;
		}

	}

	/**
	 * Draws an unused key in 1..25 from questions and records it in currentQuestions. It then
	 * shows the text before the colon and stores the text after it in the prompt view's tag for
	 * the click handler. The loop ends after one new prompt, or at once if questionNumber is
	 * already past 25.
	 */
	private void setQuestion() {
		boolean isDifferent = false;
		while(!isDifferent && questionNumber <= 25) {
			// Rejection sampling again, so redraws grow as keys are used up. With 24 keys used,
			// each draw succeeds with probability 1/25. The loop still ends, because one unused
			// key remains whenever questionNumber is at most 25.
			int qnum = generateQuestionRandomNumber(); 
			if(currentQuestions.get(qnum) == null)
				isDifferent = true;
			if(isDifferent){
				// Recording the key before display keeps it from being chosen again.
				// questionNumber counts successful picks only, not rejected draws.
				currentQuestions.put(qnum,qnum);
				questionNumber++;
				TextView questionView = (TextView)findViewById(R.id.question);
				String questionTxt = questions.get(qnum);
				Log.d("Question >>>>>","Question number =" + qnum + "question " + questionTxt);
				// Splits on the first colon, so "5 tens:50" shows "5 tens" and tags the view with
				// "50".
				String question = questionTxt.substring(0,questionTxt.indexOf(":"));
				String answer = questionTxt.substring(questionTxt.indexOf(":") + 1);
				// The tag is the only place the expected answer is kept; the click handler reads
				// it back on every tap.
				questionView.setTag(answer);
				questionView.setText(question);
			}
		}

	}
	/**
	 * Returns a uniform integer in min1..max1 inclusive. Math.random() is in [0, 1); it is scaled
	 * by 100, floored by the cast, then shifted by 1. For example, 0.537 gives 53.7, then 53, then
	 * 54. The largest possible result is 100.
	 */
	private int generateRandomNumber() {
		int num = min1 + (int)(Math.random() * ((max1 - min1) + 1));
		return num;
	}
	/**
	 * Same formula with qmax1, giving the range 1..25. For example, 0.999 gives 24.975, then 24,
	 * then 25.
	 */
	private int generateQuestionRandomNumber() {
		int num = min1 + (int)(Math.random() * ((qmax1 - min1) + 1));
		return num;
	}
	
}
