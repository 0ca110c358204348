/*
 * Runs a five-by-five bingo round that shows a worded place-value prompt such as "2 tens 3 ones"
 * and waits for the player to tap the grid button whose text is its value. onCreate binds the
 * buttons and row layouts and tags each button with the lines it belongs to. newGame then draws
 * "prompt:answer" entries into the static questions map from the set chosen by the level extra,
 * shows one prompt and writes the answers onto the grid. Two pieces of view state carry the game:
 * the question TextView's tag holds the current answer, and each button's tag holds its line keys
 * plus a 0 or 1 marked flag after a semicolon. A correct tap sets that flag, checks the lines
 * through the tapped cell and shows the next prompt; a completed line is relabelled with letter
 * images, the grid is disabled, and five seconds later an interstitial is requested and BingoMenu
 * replaces this screen.
 */
package com.torvoto.android.placevalue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Keeps one round's state in instance fields: the level, the prompts already shown and the bound
 * views. The question sets and the drawn questions live in static maps, which belong to the class
 * as a whole rather than to one screen.
 */
public class Bingo extends Activity {

	/**
	 * Maps each line key to the field names of its five buttons. c1 to c5 are columns listed top
	 * to bottom, r1 to r5 are rows listed left to right, d1 runs from top-left to bottom-right and
	 * d2 from top-right to bottom-left. The same keys appear in the button tags set by
	 * initializeButtons, and checkBingo tests the five cells of each key directly through the
	 * button fields.
	 */
	public static final HashMap<String, String> views = new HashMap<String, String>();
	static {
		// In a name such as button3row2 the first number is the column and the second the row, so
		// c1 holds button1row1 through button1row5.
		views.put("c1", "button1row1,button1row2,button1row3,button1row4,button1row5");
		views.put("c2", "button2row1,button2row2,button2row3,button2row4,button2row5");
		views.put("c3", "button3row1,button3row2,button3row3,button3row4,button3row5");
		views.put("c4", "button4row1,button4row2,button4row3,button4row4,button4row5");
		views.put("c5", "button5row1,button5row2,button5row3,button5row4,button5row5");
		// A row entry keeps the row number fixed and steps the column from 1 to 5.
		views.put("r1", "button1row1,button2row1,button3row1,button4row1,button5row1");
		views.put("r2", "button1row2,button2row2,button3row2,button4row2,button5row2");
		views.put("r3", "button1row3,button2row3,button3row3,button4row3,button5row3");
		views.put("r4", "button1row4,button2row4,button3row4,button4row4,button5row4");
		views.put("r5", "button1row5,button2row5,button3row5,button4row5,button5row5");
		// d1 keeps the column and row numbers equal, while d2 pairs them so they add up to six, as
		// in button4row2 and button2row4; button3row3 lies on both diagonals.
		views.put("d1", "button1row1,button2row2,button3row3,button4row4,button5row5");
		views.put("d2", "button5row1,button4row2,button3row3,button2row4,button1row5");
	}

	/**
	 * One field per grid cell, named by column then row. All 25 are bound in onCreate, and that
	 * has to happen before initializeButtons sets their tags and before checkBingo reads them.
	 */
	Button button1row1,button2row1,button3row1,button4row1,button5row1;
	Button button1row2,button2row2,button3row2,button4row2,button5row2;
	Button button1row3,button2row3,button3row3,button4row3,button5row3;
	Button button1row4,button2row4,button3row4,button4row4,button5row4;
	Button button1row5,button2row5,button3row5,button4row5,button5row5;
	/**
	 * The layouts of the five grid rows, top to bottom. initializeBingoAnswers writes answers into
	 * their children by position, so the i-th child of lineN is taken as the cell in column i+1 of
	 * row N.
	 */
	LinearLayout line1,line2,line3,line4,line5;


	/**
	 * Font loaded from the assets for the prompt text; the grid buttons get a different font in
	 * initializeListener.
	 */
	Typeface tf1;
	
	/**
	 * Counts prompts. It starts at 1 and setQuestion raises it with each new prompt, so after 25
	 * prompts it is 26 and setQuestion shows nothing more.
	 */
	int questionNumber = 1;
	/**
	 * Raw map that setQuestion uses as the record of slot numbers already asked, each key mapped
	 * to itself. It starts empty with each new activity. setCurrentQuestionSet declares a local of
	 * the same name, so only setQuestion touches this field.
	 */
	HashMap currentQuestions = new HashMap();
	 
	/**
	 * The full-screen ad created each time adViewInterstial runs; its listener shows it once it
	 * has loaded.
	 */
	private InterstitialAd interstitial;
	/**
	 * The slots of the current round, keyed from 1, each holding a "prompt:answer" string copied
	 * from one of the level sets. setCurrentQuestionSet replaces it with a new map at the start of
	 * every round, and both setQuestion and initializeBingoAnswers read from it.
	 */
	public static HashMap<Integer,String> questions = new HashMap<Integer,String>();

	/**
	 * Level 1 set, keyed 1 to 100, each value a prompt, a colon, then the answer. setQuestion
	 * shows the text before the colon and keeps the text after it, and initializeBingoAnswers
	 * writes the text after it on a button. With min1 and max1 at their initial 1 and 25, only
	 * keys 1 to 25 are drawn, so a level 1 grid holds values from 1 to 25.
	 */
	public static final HashMap<Integer, String> questionset = new HashMap<Integer, String>();
	static {
		// For "1 one:1" the prompt is "1 one" and the answer is "1". Both readers split at the
		// first colon, so a prompt containing a colon would be cut short and its answer would
		// carry the rest.
		questionset.put(1, "1 one:1");
		questionset.put(2, "2 ones:2");
		questionset.put(3, "3 ones:3");
		questionset.put(4, "4 ones:4"); 
		questionset.put(5, "5 ones:5");
		questionset.put(6, "6 ones:6");
		questionset.put(7, "7 ones:7");
		questionset.put(8, "8 ones:8");
		questionset.put(9, "9 ones:9");
		questionset.put(10, "10 ones:10");
		questionset.put(11, "1 ten 1 one:11");
		questionset.put(12, "1 ten 2 ones:12");
		questionset.put(13, "1 ten 3 ones:13");
		questionset.put(14, "1 ten 4 ones:14");
		questionset.put(15, "1 ten 5 ones:15");
		questionset.put(16, "1 ten 6 ones:16");
		questionset.put(17, "1 ten 7 ones:17");
		questionset.put(18, "1 ten 8 ones:18");
		questionset.put(19, "1 ten 9 ones:19");
		questionset.put(20, "2 tens:20");
		questionset.put(21, "2 tens 1 one:21");
		questionset.put(22, "2 tens 2 ones:22");
		questionset.put(23, "2 tens 3 ones:23");
		questionset.put(24, "2 tens 4 ones:24");
		questionset.put(25, "2 tens 5 ones:25");
		questionset.put(26, "2 tens 6 ones:26");
		questionset.put(27, "2 tens 7 ones:27");
		questionset.put(28, "2 tens 8 ones:28");
		questionset.put(29, "2 tens 9 ones:29");
		questionset.put(30, "3 tens:30");
		questionset.put(31, "3 tens 1 one:31");
		questionset.put(32, "3 tens 2 ones:32");
		questionset.put(33, "3 tens 3 ones:33");
		questionset.put(34, "3 tens 4 ones:34");
		questionset.put(35, "3 tens 5 ones:35");
		questionset.put(36, "3 tens 6 ones:36");
		questionset.put(37, "3 tens 7 ones:37");
		questionset.put(38, "3 tens 8 ones:38");
		questionset.put(39, "3 tens 9 ones:39");
		questionset.put(40, "4 tens:40");
		questionset.put(41, "4 tens 1 one:41");
		questionset.put(42, "4 tens 2 ones:42");
		questionset.put(43, "4 tens 3 ones:43");
		questionset.put(44, "4 tens 4 ones:44");
		questionset.put(45, "4 tens 5 ones:45");
		questionset.put(46, "4 tens 6 ones:46");
		questionset.put(47, "4 tens 7 ones:47");
		questionset.put(48, "4 tens 8 ones:48");
		questionset.put(49, "4 tens 9 ones:49");
		questionset.put(50, "5 tens:50");
		questionset.put(51, "5 tens 1 one:51");
		questionset.put(52, "5 tens 2 ones:52");
		questionset.put(53, "5 tens 3 ones:53");
		questionset.put(54, "5 tens 4 ones:54");
		questionset.put(55, "5 tens 5 ones:55");
		questionset.put(56, "5 tens 6 ones:56");
		questionset.put(57, "5 tens 7 ones:57");
		questionset.put(58, "5 tens 8 ones:58");
		questionset.put(59, "5 tens 9 ones:59");
		questionset.put(60, "6 tens:60");
		questionset.put(61, "6 tens 1 one:61");
		questionset.put(62, "6 tens 2 ones:62");
		questionset.put(63, "6 tens 3 ones:63");
		questionset.put(64, "6 tens 4 ones:64");
		questionset.put(65, "6 tens 5 ones:65");
		questionset.put(66, "6 tens 6 ones:66");
		questionset.put(67, "6 tens 7 ones:67");
		questionset.put(68, "6 tens 8 ones:68");
		questionset.put(69, "6 tens 9 ones:69");
		questionset.put(70, "7 tens:70");
		questionset.put(71, "7 tens 1 one:71");
		questionset.put(72, "7 tens 2 ones:72");
		questionset.put(73, "7 tens 3 ones:73");
		questionset.put(74, "7 tens 4 ones:74");
		questionset.put(75, "7 tens 5 ones:75");
		questionset.put(76, "7 tens 6 ones:76");
		questionset.put(77, "7 tens 7 ones:77");
		questionset.put(78, "7 tens 8 ones:78");
		questionset.put(79, "7 tens 9 ones:79");
		questionset.put(80, "8 tens:80");
		questionset.put(81, "8 tens 1 one:81");
		questionset.put(82, "8 tens 2 ones:82");
		questionset.put(83, "8 tens 3 ones:83");
		questionset.put(84, "8 tens 4 ones:84");
		questionset.put(85, "8 tens 5 ones:85");
		questionset.put(86, "8 tens 6 ones:86");
		questionset.put(87, "8 tens 7 ones:87");
		questionset.put(88, "8 tens 8 ones:88");
		questionset.put(89, "8 tens 9 ones:89");
		questionset.put(90, "9 tens:90");
		questionset.put(91, "9 tens 1 one:91");
		questionset.put(92, "9 tens 2 ones:92");
		questionset.put(93, "9 tens 3 ones:93");
		questionset.put(94, "9 tens 4 ones:94");
		questionset.put(95, "9 tens 5 ones:95");
		questionset.put(96, "9 tens 6 ones:96");
		questionset.put(97, "9 tens 7 ones:97");
		questionset.put(98, "9 tens 8 ones:98");
		questionset.put(99, "9 tens 9 ones:99");
		questionset.put(100, "100 tens:100");
	}

	/**
	 * Level 2 set, grouped as 25 entries per hundred. Keys 1 to 25 give 100 to 124, keys 26 to 50
	 * give 200 to 224, and so on up to 424 at key 100. With draws limited to keys 1 to 25, a level
	 * 2 grid holds values from 100 to 124.
	 */
	public static final HashMap<Integer, String> mediumquestionset = new HashMap<Integer, String>();
	static {
		mediumquestionset.put(1, "1 hundred:100");
		mediumquestionset.put(2, "1 hundred and 1 one:101");
		mediumquestionset.put(3, "1 hundred and 2 ones:102");
		mediumquestionset.put(4, "1 hundred and 3 ones:103");
		mediumquestionset.put(5, "1 hundred and 4 ones:104");
		mediumquestionset.put(6, "1 hundred and 5 ones:105");
		mediumquestionset.put(7, "1 hundred and 6 ones:106");
		mediumquestionset.put(8, "1 hundred and 7 ones:107");
		mediumquestionset.put(9, "1 hundred and 8 ones:108");
		mediumquestionset.put(10, "1 hundred and 9 ones:109");
		mediumquestionset.put(11, "1 hundred and 10 ones:110");
		mediumquestionset.put(12, "1 hundred and 11 ones:111");
		mediumquestionset.put(13, "1 hundred and 12 ones:112");
		mediumquestionset.put(14, "1 hundred and 13 ones:113");
		mediumquestionset.put(15, "1 hundred and 14 ones:114");
		mediumquestionset.put(16, "1 hundred and 15 ones:115");
		mediumquestionset.put(17, "1 hundred and 16 ones:116");
		mediumquestionset.put(18, "1 hundred and 17 ones:117");
		mediumquestionset.put(19, "1 hundred and 18 ones:118");
		mediumquestionset.put(20, "1 hundred and 19 ones:119");
		mediumquestionset.put(21, "1 hundred and 20 ones:120");
		mediumquestionset.put(22, "1 hundred and 21 ones:121");
		mediumquestionset.put(23, "1 hundred and 22 ones:122");
		mediumquestionset.put(24, "1 hundred and 23 ones:123");
		mediumquestionset.put(25, "1 hundred and 24 ones:124");
		mediumquestionset.put(26, "2 hundreds:200");
		mediumquestionset.put(27, "2 hundreds and 1 one:201");
		mediumquestionset.put(28, "2 hundreds and 2 ones:202");
		mediumquestionset.put(29, "2 hundreds and 3 ones:203");
		mediumquestionset.put(30, "2 hundreds and 4 ones:204");
		mediumquestionset.put(31, "2 hundreds and 5 ones:205");
		mediumquestionset.put(32, "2 hundreds and 6 ones:206");
		mediumquestionset.put(33, "2 hundreds and 7 ones:207");
		mediumquestionset.put(34, "2 hundreds and 8 ones:208");
		mediumquestionset.put(35, "2 hundreds and 9 ones:209");
		mediumquestionset.put(36, "2 hundreds and 10 ones:210");
		mediumquestionset.put(37, "2 hundreds and 11 ones:211");
		mediumquestionset.put(38, "2 hundreds and 12 ones:212");
		mediumquestionset.put(39, "2 hundreds and 13 ones:213");
		mediumquestionset.put(40, "2 hundreds and 14 ones:214");
		mediumquestionset.put(41, "2 hundreds and 15 ones:215");
		mediumquestionset.put(42, "2 hundreds and 16 ones:216");
		mediumquestionset.put(43, "2 hundreds and 17 ones:217");
		mediumquestionset.put(44, "2 hundreds and 18 ones:218");
		mediumquestionset.put(45, "2 hundreds and 19 ones:219");
		mediumquestionset.put(46, "2 hundreds and 20 ones:220");
		mediumquestionset.put(47, "2 hundreds and 21 ones:221");
		mediumquestionset.put(48, "2 hundreds and 22 ones:222");
		mediumquestionset.put(49, "2 hundreds and 23 ones:223");
		mediumquestionset.put(50, "2 hundreds and 24 ones:224");
		mediumquestionset.put(51, "3 hundreds:300");
		mediumquestionset.put(52, "3 hundreds and 1 one:301");
		mediumquestionset.put(53, "3 hundreds and 2 ones:302");
		mediumquestionset.put(54, "3 hundreds and 3 ones:303");
		mediumquestionset.put(55, "3 hundreds and 4 ones:304");
		mediumquestionset.put(56, "3 hundreds and 5 ones:305");
		mediumquestionset.put(57, "3 hundreds and 6 ones:306");
		mediumquestionset.put(58, "3 hundreds and 7 ones:307");
		mediumquestionset.put(59, "3 hundreds and 8 ones:308");
		mediumquestionset.put(60, "3 hundreds and 9 ones:309");
		mediumquestionset.put(61, "3 hundreds and 10 ones:310");
		mediumquestionset.put(62, "3 hundreds and 11 ones:311");
		mediumquestionset.put(63, "3 hundreds and 12 ones:312");
		mediumquestionset.put(64, "3 hundreds and 13 ones:313");
		mediumquestionset.put(65, "3 hundreds and 14 ones:314");
		mediumquestionset.put(66, "3 hundreds and 15 ones:315");
		mediumquestionset.put(67, "3 hundreds and 16 ones:316");
		mediumquestionset.put(68, "3 hundreds and 17 ones:317");
		mediumquestionset.put(69, "3 hundreds and 18 ones:318");
		mediumquestionset.put(70, "3 hundreds and 19 ones:319");
		mediumquestionset.put(71, "3 hundreds and 20 ones:320");
		mediumquestionset.put(72, "3 hundreds and 21 ones:321");
		mediumquestionset.put(73, "3 hundreds and 22 ones:322");
		mediumquestionset.put(74, "3 hundreds and 23 ones:323");
		mediumquestionset.put(75, "3 hundreds and 24 ones:324");
		mediumquestionset.put(76, "4 hundreds:400");
		mediumquestionset.put(77, "4 hundreds and 1 one:401");
		mediumquestionset.put(78, "4 hundreds and 2 ones:402");
		mediumquestionset.put(79, "4 hundreds and 3 ones:403");
		mediumquestionset.put(80, "4 hundreds and 4 ones:404");
		mediumquestionset.put(81, "4 hundreds and 5 ones:405");
		mediumquestionset.put(82, "4 hundreds and 6 ones:406");
		mediumquestionset.put(83, "4 hundreds and 7 ones:407");
		mediumquestionset.put(84, "4 hundreds and 8 ones:408");
		mediumquestionset.put(85, "4 hundreds and 9 ones:409");
		mediumquestionset.put(86, "4 hundreds and 10 ones:410");
		mediumquestionset.put(87, "4 hundreds and 11 ones:411");
		mediumquestionset.put(88, "4 hundreds and 12 ones:412");
		mediumquestionset.put(89, "4 hundreds and 13 ones:413");
		mediumquestionset.put(90, "4 hundreds and 14 ones:414");
		mediumquestionset.put(91, "4 hundreds and 15 ones:415");
		mediumquestionset.put(92, "4 hundreds and 16 ones:416");
		mediumquestionset.put(93, "4 hundreds and 17 ones:417");
		mediumquestionset.put(94, "4 hundreds and 18 ones:418");
		mediumquestionset.put(95, "4 hundreds and 19 ones:419");
		mediumquestionset.put(96, "4 hundreds and 20 ones:420");
		mediumquestionset.put(97, "4 hundreds and 21 ones:421");
		mediumquestionset.put(98, "4 hundreds and 22 ones:422");
		mediumquestionset.put(99, "4 hundreds and 23 ones:423");
		mediumquestionset.put(100, "4 hundreds and 24 ones:424"); 
	}

	/**
	 * Level 3 set with the same key layout. Keys 1 to 25 give 500 to 524, and those are the values
	 * a level 3 grid is drawn from while max1 stays 25.
	 */
	public static final HashMap<Integer, String> hardquestionset = new HashMap<Integer, String>();
	static {
		hardquestionset.put(1, "5 hundreds:500");
		hardquestionset.put(2, "5 hundreds and 1 one:501");
		hardquestionset.put(3, "5 hundreds and 2 ones:502");
		hardquestionset.put(4, "5 hundreds and 3 ones:503");
		hardquestionset.put(5, "5 hundreds and 4 ones:504");
		hardquestionset.put(6, "5 hundreds and 5 ones:505");
		hardquestionset.put(7, "5 hundreds and 6 ones:506");
		hardquestionset.put(8, "5 hundreds and 7 ones:507");
		hardquestionset.put(9, "5 hundreds and 8 ones:508");
		hardquestionset.put(10, "5 hundreds and 9 ones:509");
		hardquestionset.put(11, "5 hundreds and 10 ones:510");
		hardquestionset.put(12, "5 hundreds and 11 ones:511");
		hardquestionset.put(13, "5 hundreds and 12 ones:512");
		hardquestionset.put(14, "5 hundreds and 13 ones:513");
		hardquestionset.put(15, "5 hundreds and 14 ones:514");
		hardquestionset.put(16, "5 hundreds and 15 ones:515");
		hardquestionset.put(17, "5 hundreds and 16 ones:516");
		hardquestionset.put(18, "5 hundreds and 17 ones:517");
		hardquestionset.put(19, "5 hundreds and 18 ones:518");
		hardquestionset.put(20, "5 hundreds and 19 ones:519");
		hardquestionset.put(21, "5 hundreds and 20 ones:520");
		hardquestionset.put(22, "5 hundreds and 21 ones:521");
		hardquestionset.put(23, "5 hundreds and 22 ones:522");
		hardquestionset.put(24, "5 hundreds and 23 ones:523");
		hardquestionset.put(25, "5 hundreds and 24 ones:524");
		hardquestionset.put(26, "6 hundreds:600");
		hardquestionset.put(27, "6 hundreds and 25 ones:625");
		hardquestionset.put(28, "6 hundreds and 26 ones:626");
		hardquestionset.put(29, "6 hundreds and 27 ones:627");
		hardquestionset.put(30, "6 hundreds and 28 ones:628");
		hardquestionset.put(31, "6 hundreds and 29 ones:629");
		hardquestionset.put(32, "6 hundreds and 30 ones:630");
		hardquestionset.put(33, "6 hundreds and 31 ones:631");
		hardquestionset.put(34, "6 hundreds and 32 ones:632");
		hardquestionset.put(35, "6 hundreds and 33 ones:633");
		hardquestionset.put(36, "6 hundreds and 34 ones:634");
		hardquestionset.put(37, "6 hundreds and 35 ones:635");
		hardquestionset.put(38, "6 hundreds and 36 ones:636");
		hardquestionset.put(39, "6 hundreds and 37 ones:637");
		hardquestionset.put(40, "6 hundreds and 38 ones:638");
		hardquestionset.put(41, "6 hundreds and 39 ones:639");
		hardquestionset.put(42, "6 hundreds and 40 ones:640");
		hardquestionset.put(43, "6 hundreds and 41 ones:641");
		hardquestionset.put(44, "6 hundreds and 42 ones:642");
		hardquestionset.put(45, "6 hundreds and 43 ones:643");
		hardquestionset.put(46, "6 hundreds and 44 ones:644");
		hardquestionset.put(47, "6 hundreds and 45 ones:645");
		hardquestionset.put(48, "6 hundreds and 46 ones:646");
		hardquestionset.put(49, "6 hundreds and 47 ones:647");
		hardquestionset.put(50, "6 hundreds and 48 ones:648");
		hardquestionset.put(51, "7 hundreds:700");
		hardquestionset.put(52, "7 hundreds and 49 ones:749");
		hardquestionset.put(53, "7 hundreds and 50 ones:750");
		hardquestionset.put(54, "7 hundreds and 51 ones:751");
		hardquestionset.put(55, "7 hundreds and 52 ones:752");
		hardquestionset.put(56, "7 hundreds and 53 ones:753");
		hardquestionset.put(57, "7 hundreds and 54 ones:754");
		hardquestionset.put(58, "7 hundreds and 55 ones:755");
		hardquestionset.put(59, "7 hundreds and 56 ones:756");
		hardquestionset.put(60, "7 hundreds and 57 ones:757");
		hardquestionset.put(61, "7 hundreds and 58 ones:758");
		hardquestionset.put(62, "7 hundreds and 59 ones:759");
		hardquestionset.put(63, "7 hundreds and 60 ones:760");
		hardquestionset.put(64, "7 hundreds and 61 ones:761");
		hardquestionset.put(65, "7 hundreds and 62 ones:762");
		hardquestionset.put(66, "7 hundreds and 63 ones:763");
		hardquestionset.put(67, "7 hundreds and 64 ones:764");
		hardquestionset.put(68, "7 hundreds and 65 ones:765");
		hardquestionset.put(69, "7 hundreds and 66 ones:766");
		hardquestionset.put(70, "7 hundreds and 67 ones:767");
		hardquestionset.put(71, "7 hundreds and 68 ones:768");
		hardquestionset.put(72, "7 hundreds and 69 ones:769");
		hardquestionset.put(73, "7 hundreds and 70 ones:770");
		hardquestionset.put(74, "7 hundreds and 71 ones:771");
		hardquestionset.put(75, "7 hundreds and 72 ones:772");
		hardquestionset.put(76, "8 hundreds:800");
		hardquestionset.put(77, "8 hundreds and 73 ones:873");
		hardquestionset.put(78, "8 hundreds and 74 ones:874");
		hardquestionset.put(79, "8 hundreds and 75 ones:875");
		hardquestionset.put(80, "8 hundreds and 76 ones:876");
		hardquestionset.put(81, "8 hundreds and 77 ones:877");
		hardquestionset.put(82, "8 hundreds and 78 ones:878");
		hardquestionset.put(83, "8 hundreds and 79 ones:879");
		hardquestionset.put(84, "8 hundreds and 80 ones:880");
		hardquestionset.put(85, "8 hundreds and 81 ones:881");
		hardquestionset.put(86, "8 hundreds and 82 ones:882");
		hardquestionset.put(87, "8 hundreds and 83 ones:883");
		hardquestionset.put(88, "8 hundreds and 84 ones:884");
		hardquestionset.put(89, "8 hundreds and 85 ones:885");
		hardquestionset.put(90, "8 hundreds and 86 ones:886");
		hardquestionset.put(91, "8 hundreds and 87 ones:887");
		hardquestionset.put(92, "8 hundreds and 88 ones:888");
		hardquestionset.put(93, "8 hundreds and 89 ones:889");
		hardquestionset.put(94, "8 hundreds and 90 ones:890");
		hardquestionset.put(95, "8 hundreds and 91 ones:891");
		hardquestionset.put(96, "8 hundreds and 92 ones:892");
		hardquestionset.put(97, "8 hundreds and 93 ones:893");
		hardquestionset.put(98, "8 hundreds and 94 ones:894");
		hardquestionset.put(99, "8 hundreds and 95 ones:895");
		hardquestionset.put(100, "8 hundreds and 96 ones:896");

	}
	
	

	/**
	 * Difficulty read from the launching intent's "level" extra in onCreate. The values 1, 2 and 3
	 * pick the question set in setCurrentQuestionSet and the border a marked cell gets in the
	 * click listener.
	 */
	int level = 0;
	/**
	 * Inclusive bounds for generateRandomNumber, which picks the level-set keys that fill the
	 * round. min1 is also the lower bound in generateQuestionRandomNumber.
	 */
	int min1 = 1, max1 = 25;
	
	/**
	 * Sets up the layout and banner, reads the level, binds every view field, then tags the
	 * buttons and starts the round. The binding has to come first, because initializeButtons and
	 * initializeBingoAnswers reach the buttons and rows only through these fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bingo); 
		AdView mAdView = (AdView) findViewById(R.id.adview); 
		// The banner request is marked child-directed and lists the emulator and one more device
		// as test devices before the ad view loads it.
		AdRequest adRequest = new AdRequest.Builder()
		.tagForChildDirectedTreatment(true)
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		.build();
		mAdView.loadAd(adRequest);  
		// level comes from the extras Bundle of the launching intent. Bundle.getInt returns 0 when
		// the key is missing, and 0 matches none of the three sets.
		Intent in = getIntent();  
		Bundle b = in.getExtras();
		level = b.getInt("level");
		TextView question = (TextView)findViewById(R.id.question);
		
		// Specify your own fonts via the asset manager
		tf1 = Typeface.createFromAsset(this.getAssets(), "ComingSoon.ttf");

		// Apply your fonts to respective components
		question.setTypeface(tf1);
		
		// This second call replaces the plain typeface set just above with the bold style of the
		// same font.
		question.setTypeface(tf1, Typeface.BOLD);
		// Each R.id name matches the field it is bound to, and the cast to Button expects those
		// layout views to be buttons.
		button1row1 = (Button)findViewById(R.id.button1row1);
		button2row1 = (Button)findViewById(R.id.button2row1);
		button3row1 = (Button)findViewById(R.id.button3row1);
		button4row1 = (Button)findViewById(R.id.button4row1);
		button5row1 = (Button)findViewById(R.id.button5row1);
		button1row2 = (Button)findViewById(R.id.button1row2);
		button2row2 = (Button)findViewById(R.id.button2row2);
		button3row2 = (Button)findViewById(R.id.button3row2);
		button4row2 = (Button)findViewById(R.id.button4row2);
		button5row2 = (Button)findViewById(R.id.button5row2);
		button1row3 = (Button)findViewById(R.id.button1row3);
		button2row3 = (Button)findViewById(R.id.button2row3);
		button3row3 = (Button)findViewById(R.id.button3row3);
		button4row3 = (Button)findViewById(R.id.button4row3);
		button5row3 = (Button)findViewById(R.id.button5row3);
		button1row4 = (Button)findViewById(R.id.button1row4);
		button2row4 = (Button)findViewById(R.id.button2row4);
		button3row4 = (Button)findViewById(R.id.button3row4);
		button4row4 = (Button)findViewById(R.id.button4row4);
		button5row4 = (Button)findViewById(R.id.button5row4);
		button1row5 = (Button)findViewById(R.id.button1row5);
		button2row5 = (Button)findViewById(R.id.button2row5);
		button3row5 = (Button)findViewById(R.id.button3row5);
		button4row5 = (Button)findViewById(R.id.button4row5);
		button5row5 = (Button)findViewById(R.id.button5row5);
		
		// The rows are looked up by their firstrow to fifthrow ids and kept for
		// initializeBingoAnswers.
		line1 = (LinearLayout)findViewById(R.id.firstrow);
		line2 = (LinearLayout)findViewById(R.id.secondrow);
		line3 = (LinearLayout)findViewById(R.id.thirdrow);
		line4 = (LinearLayout)findViewById(R.id.fourthrow);
		line5 = (LinearLayout)findViewById(R.id.fifthrow);
		 
	
		// initializeButtons must run before any tap reaches checkBingo, which parses the tags it
		// sets. newGame needs the row fields bound above.
		initializeButtons();
		newGame();
	}

	/**
	 * Starts a round in three steps whose order matters. setCurrentQuestionSet fills questions;
	 * setQuestion then reads a slot from it for the first prompt and answer tag;
	 * initializeBingoAnswers writes every slot's answer onto the grid. Running either later step
	 * first would read an empty map or one left from an earlier round, because questions is
	 * static.
	 */
	private void newGame() {
		setCurrentQuestionSet();
		setQuestion();
		initializeBingoAnswers();
	}

	/**
	 * Walks the questions map in its iteration order and lays the answers out row by row. count
	 * numbers the entries from 1 and picks the row (1 to 5 for row one, 6 to 10 for row two, and
	 * so on), and i is the position within that row. Each answer becomes the button's text, which
	 * is exactly what the click listener compares with the prompt's answer.
	 */
	private void initializeBingoAnswers() {
		  Set keys = questions.keySet();
	        Iterator itertor = keys.iterator();	
	        // Worked example: the 7th entry has count 7 and i 1, because i went back to 0 at count
	        // 6. Its answer therefore goes to child 1 of line2, the second cell of row two.
	        int i = 0;
	        int count = 1;
	        while(itertor.hasNext())
	        {
	        	// Keys are the Integer slot numbers put in by setCurrentQuestionSet, so the cast
	        	// holds for every entry.
	        	Integer num = (Integer)itertor.next();
				String questionTxt = questions.get(num);				
	        	// The answer is everything after the first colon, so "2 tens 3 ones:23" puts "23"
	        	// on the button.
	        	String answer = questionTxt.substring(questionTxt.indexOf(":")+1);
	        	Log.d("Answer >>>>>>..", "answer >>>"+answer);
	        	// i is reset when it reaches 5, which happens exactly when count moves into the
	        	// next block of five. This keeps it within 0 to 4 for every entry.
	        	if(i > 4)
	        	{
	        		i = 0;
	        	}
	        	// The five ranges cover counts 1 to 25. questions holds 26 entries, so the 26th
	        	// entry reached is read and logged but placed on no button.
	        	if(count >= 1 && count <= 5)
	        	{
	        		Button b = (Button)line1.getChildAt(i);	 
	        		b.setText(String.valueOf(answer));
	        	}
	        	if(count >= 6 && count <= 10 )
	        	{
	        		Button b = (Button)line2.getChildAt(i);	 
	        		b.setText(String.valueOf(answer));
	        	}
	        	if(count >= 11 && count <= 15)
	        	{
	        		Button b = (Button)line3.getChildAt(i);	 
	        		b.setText(String.valueOf(answer));
	        	}
	        	if(count >= 16 && count <= 20)
	        	{
	        		Button b = (Button)line4.getChildAt(i);	 
	        		b.setText(String.valueOf(answer));
	        	}
	        	if(count >= 21 && count <= 25)
	        	{
	        		Button b = (Button)line5.getChildAt(i);	 
	        		b.setText(String.valueOf(answer));
	        	}
	        	// Both counters advance together, so count is always i plus a multiple of five,
	        	// plus one.
	        	count++;
	          i++;
	        }
	}

	/**
	 * Gives each of the 25 buttons a tag of the form "keys;flag" and attaches its listener. keys
	 * lists the column, then the row, then any diagonals through the cell, joined by colons; flag
	 * starts at 0 for unmarked. checkBingo depends on this order and number of keys, and the click
	 * listener turns the flag to 1.
	 */
	private void initializeButtons() {
		// Corner cells lie on one diagonal, so their tags carry three keys, with the diagonal
		// after the column and row.
		button1row1.setTag("c1:r1:d1;0");
		initializeListener(button1row1);
		button2row1.setTag("c2:r1;0");
		initializeListener(button2row1);
		button3row1.setTag("c3:r1;0");
		initializeListener(button3row1);
		button4row1.setTag("c4:r1;0");
		initializeListener(button4row1);
		button5row1.setTag("c5:r1:d2;0");
		initializeListener(button5row1);
		button1row2.setTag("c1:r2;0");
		initializeListener(button1row2);
		button2row2.setTag("c2:r2:d1;0");
		initializeListener(button2row2);
		button3row2.setTag("c3:r2;0");
		initializeListener(button3row2);
		button4row2.setTag("c4:r2:d2;0");
		initializeListener(button4row2);
		button5row2.setTag("c5:r2;0");
		initializeListener(button5row2);
		button1row3.setTag("c1:r3;0");
		initializeListener(button1row3);
		button2row3.setTag("c2:r3;0");
		initializeListener(button2row3);
		// The centre lies on both diagonals, so its tag has four keys. checkBingo reads d1 as the
		// third key and d2 as the fourth.
		button3row3.setTag("c3:r3:d1:d2;0");
		initializeListener(button3row3);
		button4row3.setTag("c4:r3;0");
		initializeListener(button4row3);
		button5row3.setTag("c5:r3;0");
		initializeListener(button5row3);
		button1row4.setTag("c1:r4;0");
		initializeListener(button1row4);
		button2row4.setTag("c2:r4:d2;0");
		initializeListener(button2row4);
		button3row4.setTag("c3:r4;0");
		initializeListener(button3row4);
		button4row4.setTag("c4:r4:d1;0");
		initializeListener(button4row4);
		button5row4.setTag("c5:r4;0");
		initializeListener(button5row4);
		button1row5.setTag("c1:r5:d2;0");
		initializeListener(button1row5);
		button2row5.setTag("c2:r5;0");
		initializeListener(button2row5);
		button3row5.setTag("c3:r5;0");
		initializeListener(button3row5);
		button4row5.setTag("c4:r5;0");
		initializeListener(button4row5);
		button5row5.setTag("c5:r5:d1;0");
		initializeListener(button5row5);
	}

	/**
	 * Styles one grid button and attaches the handler for a tap. The font asset is read on each
	 * call, once per button.
	 */
	private void initializeListener(final Button b) {
		// Specify your own fonts via the asset manager
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "Salsa-Regular.ttf");

		// Apply your fonts to respective components
		b.setTypeface(tf);
		b.setTextSize(25);
		b.setTextColor(Color.BLACK);
		// A tap counts only when the button's text equals the answer stored in the question's tag;
		// any other tap does nothing. A match plays a sound, marks the cell, swaps its background,
		// starts the layered animation, checks for a completed line, clears the text and moves to
		// the next prompt.
		b.setOnClickListener(new View.OnClickListener() {
		
			@Override 
			public void onClick(View arg0) { 
				TextView question = (TextView)findViewById(R.id.question);
				// setQuestion set this tag to the text after the colon of the current prompt, for
				// example "23" for "2 tens 3 ones".
				String correctAnswer = (String)question.getTag();
				Button bt = ((Button) arg0);
				String answer = bt.getText().toString();
				// Text comparison means that any button showing the same value matches. When one
				// entry fills two slots, either of its buttons is accepted.
				if(correctAnswer.equals(answer))
				{
					String tag = (String)bt.getTag();
					// A new player is created for each correct tap and releases itself when its
					// clip ends, so quick taps each get their own player.
					MediaPlayer player = MediaPlayer.create(bt.getContext(), R.raw.correct);
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					player.start();
					// replace swaps every "0" in the tag, but no line key contains a zero, so only
					// the flag after the semicolon changes: "c2:r3;0" becomes "c2:r3;1".
					// checkBingo reads just the text after the last semicolon.
					tag = tag.replace("0", "1");
					Log.d("Tag >>>>>> >>>>>>..", "Tag >>>>>>>>>>>."+tag);
					bt.setTag(tag);
					Log.d("Tag >>>>>>>>>>>>..", (String)bt.getTag());
					// Only levels 1, 2 and 3 change the border, and the drawable chosen must also
					// carry the animation layer read just below.
					if(level == 1)
					bt.setBackgroundResource(R.drawable.boxborder1);
					if(level == 2)
					bt.setBackgroundResource(R.drawable.boxborder2);
					if(level == 3)
					bt.setBackgroundResource(R.drawable.boxborder3);
					
					
					// The cast expects the boxborder background set above to be a layer list whose
					// animation_image layer is an AnimationDrawable.
					AnimationDrawable animation = (AnimationDrawable) ((LayerDrawable) arg0.getBackground())
							.findDrawableByLayerId(R.id.animation_image);

				animation.start();
				// checkBingo runs after the flag is set, so the tapped cell already counts toward
				// its own lines.
				checkBingo(bt);
				// Answers are never empty, so once the text is cleared this button cannot equal a
				// later answer, and a marked cell cannot be marked twice.
				bt.setText("");
				// The next prompt is drawn even after a win has disabled the grid. After 25
				// prompts, setQuestion leaves the text and tag as they are.
				setQuestion();
				}
				
			}
		});

	}

	/**
	 * Plays the win sound and animation. After 5000 ms, unless the screen is already closing, it
	 * requests an interstitial, closes this screen and opens BingoMenu.
	 */
	private void playMusic() {
		// The bingo clip gets its own player, which releases itself on completion just like the
		// per-tap sound.
		MediaPlayer player = MediaPlayer.create(Bingo.this, R.raw.bingo);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
		// The music view's background is cast to an AnimationDrawable and started. The view is
		// final so the delayed runnable can use its context to build the intent.
		final ImageView music = (ImageView)findViewById(R.id.music);
		AnimationDrawable animation = (AnimationDrawable) music.getBackground();
		animation.start();
		// A Handler made with no arguments is tied to the looper of the thread running the tap
		// listener, so the runnable runs on that same thread after 5000 ms.
		final Handler handlerTimer = new Handler();
		handlerTimer.postDelayed(new Runnable() {
			public void run() {
				// Back within the five seconds has already closed this screen and left for
				// Gamemenus.
				if (Bingo.this.isFinishing())
					return;
				// The interstitial is requested just before this screen finishes and BingoMenu is
				// started.
				adViewInterstial();
				Intent intent = new Intent(music.getContext(),  BingoMenu.class);
				Bingo.this.finish();
				 startActivity(intent);
			}
		}, 5000);
	}

	

	/**
	 * Decides whether the tap on bt completed a line. Only lines through bt are tested, because a
	 * line can only become complete on the tap that marks its last cell. The tag is split at the
	 * semicolon, the flag is skipped, and the keys give col, row and up to two diagonal names. A
	 * line counts as complete when the flag after the last semicolon of all five of its tags is
	 * "1".
	 */
	protected void checkBingo(Button bt) {
		String position = (String) bt.getTag();
		// For "c3:r3:d1:d2;1" the first token is "c3:r3:d1:d2"; the second, "1", is read and
		// dropped.
		StringTokenizer st = new StringTokenizer(position, ";");
		Log.d("Position >>>>>>>>>>>>.", "Position >>>>>>>>"+position);
		position = st.nextToken();
		st.nextToken();
		StringTokenizer st1 = new StringTokenizer(position, ":");
		// Two tokens mean a column and a row only. Three tokens add one diagonal, and the centre
		// cell's four tokens add both. The order is column, row, diagonals, as written in
		// initializeButtons.
		int noOfTokens = st1.countTokens();
		String col = "";
		String row = "";
		String diag = "";
		String diag2 = "";
		// With two keys both diagonal names stay empty, so neither diagonal branch can match.
		if(noOfTokens == 2)
		{
		col = st1.nextToken();
		row = st1.nextToken();
		}
		// Three or four keys fill col, row and the first diagonal; only the four-key centre tag
		// reaches diag2 below.
		if(noOfTokens >= 3)
		{
		col = st1.nextToken();
		row = st1.nextToken();
		diag = st1.nextToken();
		}
		if(noOfTokens == 4)
		diag2 = st1.nextToken();
		Log.d("Column >>>>>>>>> row >>>>", "col = "+col+" row "+row);
		int i = 0;
		// The loop body runs once. Each win branch ends with break, and if no line is complete the
		// i++ at the bottom ends the loop. The loop thus works as a block that can be left early,
		// so at most one line is celebrated per tap, checked in the order column, row, d1, d2.
		// Worked example: a tap on the centre that completes both column 3 and row 3 shows only
		// the column.
		while (i == 0) {
			// Column 1 is complete when all five of its flags are 1. The win path sets the b, i,
			// n, g and o letter backgrounds on the five cells in order along the line, starts the
			// buttonanim animation on each, plays the bingo sound with its delayed screen change,
			// and disables the grid.
			if (col.equals("c1")) {
				// check for Column bingo
				String col1Row2 = (String)button1row2.getTag();
				String col1Row3 = (String)button1row3.getTag();
				String col1Row4 = (String)button1row4.getTag();
				String col1Row5 = (String)button1row5.getTag();
				String col1Row1 = (String)button1row1.getTag();
				col1Row2 = col1Row2.substring(col1Row2.lastIndexOf(";")+1);
				col1Row3 = col1Row3.substring(col1Row3.lastIndexOf(";")+1);
				col1Row4 = col1Row4.substring(col1Row4.lastIndexOf(";")+1);
				col1Row5 = col1Row5.substring(col1Row5.lastIndexOf(";")+1);
				col1Row1 = col1Row1.substring(col1Row1.lastIndexOf(";")+1);
				
				

				if (col1Row2.equals("1") && col1Row3.equals("1") && col1Row4.equals("1") && col1Row5.equals("1")
						&& col1Row1.equals("1"))
				{
					Log.d("column1Row1Sel >>", "column1Row1Sel "+col1Row1);
					Log.d("column1Row2Sel >>", "column1Row2Sel "+col1Row2);
					Log.d("column1Row3Sel >>", "column1Row3Sel "+col1Row3);
					Log.d("column1Row4Sel >>", "column1Row4Sel "+col1Row4);
					Log.d("column1Row5Sel >>", "column1Row5Sel "+col1Row5);
					Log.d("Column C1 Bingo >>>>>>>>>..", "Column C1 Bingo >>>>>>>>>..");
					
					// A new Animation is loaded for every cell, so each button runs its own
					// instance.
					button1row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row1.startAnimation(a);
					
					button1row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row2.startAnimation(a1);
					button1row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row3.startAnimation(a2);
					button1row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row4.startAnimation(a3);
					
					button1row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row5.startAnimation(a4);
					// playMusic schedules the switch to BingoMenu, and disableButtons then blocks
					// further taps during the five-second wait.
					playMusic();
					disableButtons();
					// Leaving here skips every row and diagonal check for this tap.
					break;
				}
			} 
			// Column 2 uses the same pattern for button2row1 to button2row5, with b on the top
			// cell.
			if (col.equals("c2")) {
				// check for Column bingo
				String col2Row1 = (String)button2row1.getTag();
				String col2Row3 = (String)button2row3.getTag();
				String col2Row4 = (String)button2row4.getTag();
				String col2Row5 = (String)button2row5.getTag();
				String col2Row2 = (String)button2row2.getTag();
				col2Row1 = col2Row1.substring(col2Row1.lastIndexOf(";")+1);
				col2Row3 = col2Row3.substring(col2Row3.lastIndexOf(";")+1);
				col2Row4 = col2Row4.substring(col2Row4.lastIndexOf(";")+1);
				col2Row5 = col2Row5.substring(col2Row5.lastIndexOf(";")+1);
				col2Row2 = col2Row2.substring(col2Row2.lastIndexOf(";")+1);
				if (col2Row1.equals("1") && col2Row3.equals("1") && col2Row4.equals("1") && col2Row5.equals("1")
						&& col2Row2.equals("1"))
				{
					Log.d("column2Row1Sel  >>", "column2Row1Sel "+col2Row1);
					Log.d("column2Row2Sel >>", "column2Row2Sel "+col2Row2);
					Log.d("column2Row3Sel >>", "column2Row3Sel "+col2Row3);
					Log.d("column2Row4Sel >>", "column2Row4Sel "+col2Row4);
					Log.d("column2Row5Sel >>", "column2Row5Sel "+col2Row5);
					Log.d("Column C2 Bingo >>>>>>>>>..", "Column C2 Bingo >>>>>>>>>..");
					
					button2row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row1.startAnimation(a);
					
					button2row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row2.startAnimation(a1);
					button2row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row3.startAnimation(a2);
					button2row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row4.startAnimation(a3);
					
					button2row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row5.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			} if (col.equals("c3")) {
					// check for Column bingo
					String col3Row2 = (String)button3row2.getTag();
					String col3Row1 = (String)button3row1.getTag();
					String col3Row4 = (String)button3row4.getTag();
					String col3Row5 = (String)button3row5.getTag();
					String col3Row3 = (String)button3row3.getTag();
					col3Row2 = col3Row2.substring(col3Row2.lastIndexOf(";")+1);
					col3Row1 = col3Row1.substring(col3Row1.lastIndexOf(";")+1);
					col3Row4 = col3Row4.substring(col3Row4.lastIndexOf(";")+1);
					col3Row5 = col3Row5.substring(col3Row5.lastIndexOf(";")+1);
					col3Row3 = col3Row3.substring(col3Row3.lastIndexOf(";")+1);
					
					// Column 3 includes the centre, whose tag has four keys but whose flag is read
					// the same way, as the text after the last semicolon.
					if (col3Row2.equals("1") && col3Row1.equals("1") && col3Row4.equals("1") && col3Row5.equals("1")
							&& col3Row3.equals("1"))
					{		
					Log.d("column3Row1Sel >>", "column3Row1Sel "+col3Row1);
					Log.d("column3Row2Sel >>", "column3Row2Sel "+col3Row2);
					Log.d("column3Row3Sel >>", "column3Row3Sel "+col3Row3);
					Log.d("column3Row4Sel >>", "column3Row4Sel "+col3Row4);
					Log.d("column3Row5Sel >>", "column3Row5Sel "+col3Row5);
					Log.d("Column C3 Bingo >>>>>>>>>..", "Column C3 Bingo >>>>>>>>>..");
					
					
					
					button3row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row1.startAnimation(a);
					
					button3row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row2.startAnimation(a1);
					button3row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row3.startAnimation(a2);
					button3row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row4.startAnimation(a3);
					
					button3row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row5.startAnimation(a4);
					playMusic();
					
					disableButtons();
					break;	
					}
			}
			// Column 4 covers button4row1 to button4row5, with the letters placed from top to
			// bottom.
			if (col.equals("c4")) {
				// check for Column bingo
				String col4Row2 = (String)button4row2.getTag();
				String col4Row1 = (String)button4row1.getTag();
				String col4Row3 = (String)button4row3.getTag();
				String col4Row5 = (String)button4row5.getTag();
				String col4Row4 = (String)button4row4.getTag();
				col4Row2 = col4Row2.substring(col4Row2.lastIndexOf(";")+1);
				col4Row1 = col4Row1.substring(col4Row1.lastIndexOf(";")+1);
				col4Row3 = col4Row3.substring(col4Row3.lastIndexOf(";")+1);
				col4Row5 = col4Row5.substring(col4Row5.lastIndexOf(";")+1);
				col4Row4 = col4Row4.substring(col4Row4.lastIndexOf(";")+1);
				
				if (col4Row2.equals("1") && col4Row1.equals("1") && col4Row3.equals("1") && col4Row5.equals("1")
						&& col4Row4.equals("1")){
					Log.d("Column C4 Bingo >>>>>>>>>..", "Column C4 Bingo >>>>>>>>>..");
					
					Log.d("column4Row1Sel >>", "column4Row1Sel "+col4Row1);
					Log.d("column4Row2Sel >>", "column4Row2Sel "+col4Row2);
					Log.d("column4Row3Sel >>", "column4Row3Sel "+col4Row3);
					Log.d("column4Row4Sel >>", "column4Row4Sel "+col4Row4);
					Log.d("column4Row5Sel >>", "column4Row5Sel "+col4Row5);
					
					button4row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row1.startAnimation(a);
					
					button4row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row2.startAnimation(a1);
					button4row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row3.startAnimation(a2);
					button4row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row4.startAnimation(a3);
					
					button4row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row5.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
				}
			// Column 5, whose top cell is also on d2 and whose bottom cell is also on d1.
			if (col.equals("c5")) {
				// check for Column bingo
				String col5Row2Sel = (String)button5row2.getTag();
				String col5Row1Sel = (String)button5row1.getTag();
				String col5Row3Sel = (String)button5row3.getTag();
				String col5Row4Sel = (String)button5row4.getTag();
				String col5Row5Sel = (String)button5row5.getTag();
				col5Row2Sel = col5Row2Sel.substring(col5Row2Sel.lastIndexOf(";")+1);
				col5Row1Sel = col5Row1Sel.substring(col5Row1Sel.lastIndexOf(";")+1);
				col5Row3Sel = col5Row3Sel.substring(col5Row3Sel.lastIndexOf(";")+1);
				col5Row4Sel = col5Row4Sel.substring(col5Row4Sel.lastIndexOf(";")+1);
				col5Row5Sel = col5Row5Sel.substring(col5Row5Sel.lastIndexOf(";")+1);
				
				if (col5Row2Sel.equals("1") && col5Row1Sel.equals("1") && col5Row3Sel.equals("1") && col5Row4Sel.equals("1")
						&& col5Row5Sel.equals("1")){
					
					Log.d("Column C5 Bingo >>>>>>>>>..", "Column C5 Bingo >>>>>>>>>..");
					Log.d("column5Row1Sel >>", "column5Row1Sel "+col5Row1Sel);
					Log.d("column5Row2Sel >>", "column5Row2Sel "+col5Row2Sel);
					Log.d("column5Row3Sel >>", "column5Row3Sel "+col5Row3Sel);
					Log.d("column5Row4Sel >>", "column5Row4Sel "+col5Row4Sel);
					Log.d("column5Row5Sel >>", "column5Row5Sel "+col5Row5Sel);
					
					button5row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row1.startAnimation(a);
					
					button5row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row2.startAnimation(a1);
					button5row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row3.startAnimation(a2);
					button5row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row4.startAnimation(a3);
					
					button5row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row5.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
					}
			}

			// Rows are reached only if no column branch has left the loop. Row 1 places the
			// letters from left to right, with b on button1row1 and o on button5row1.
			if (row.equals("r1")) {
				// check for row bingo
				String r1Col1Sel = (String)button1row1.getTag();
				String r1Col2Sel = (String)button2row1.getTag();
				String r1Col3Sel = (String)button3row1.getTag();
				String r1Col4Sel = (String)button4row1.getTag();
				String r1Col5Sel = (String)button5row1.getTag();
				r1Col1Sel = r1Col1Sel.substring(r1Col1Sel.lastIndexOf(";")+1);
				r1Col2Sel = r1Col2Sel.substring(r1Col2Sel.lastIndexOf(";")+1);
				r1Col3Sel = r1Col3Sel.substring(r1Col3Sel.lastIndexOf(";")+1);
				r1Col4Sel = r1Col4Sel.substring(r1Col4Sel.lastIndexOf(";")+1);
				r1Col5Sel = r1Col5Sel.substring(r1Col5Sel.lastIndexOf(";")+1);
				
				
				if(r1Col1Sel.equals("1") && r1Col2Sel.equals("1") && r1Col3Sel.equals("1") && r1Col4Sel.equals("1")
						&& r1Col5Sel.equals("1")){
					Log.d("Column R1 Bingo >>>>>>>>>..", "Column R1 Bingo >>>>>>>>>..");
					
					Log.d("column1Row1Sel >>", "column1Row1Sel "+r1Col1Sel);
					Log.d("column2Row1Sel >>", "column2Row1Sel "+r1Col2Sel);
					Log.d("column3Row1Sel >>", "column3Row1Sel "+r1Col3Sel);
					Log.d("column4Row1Sel >>", "column4Row1Sel "+r1Col4Sel);
					Log.d("column5Row1Sel >>", "column5Row1Sel "+r1Col5Sel);
					
					button1row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row1.startAnimation(a);
					
					button2row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row1.startAnimation(a1);
					button3row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row1.startAnimation(a2);
					button4row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row1.startAnimation(a3);
					
					button5row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row1.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}
			// Row 2 covers button1row2 to button5row2, from left to right.
			if (row.equals("r2")) {
				// check for row bingo
				String r2Col1Sel = (String)button1row2.getTag();
				String r2Col2Sel = (String)button2row2.getTag();
				String r2Col3Sel = (String)button3row2.getTag();
				String r2Col4Sel = (String)button4row2.getTag();
				String r2Col5Sel = (String)button5row2.getTag();
				r2Col1Sel = r2Col1Sel.substring(r2Col1Sel.lastIndexOf(";")+1);
				r2Col2Sel = r2Col2Sel.substring(r2Col2Sel.lastIndexOf(";")+1);
				r2Col3Sel = r2Col3Sel.substring(r2Col3Sel.lastIndexOf(";")+1);
				r2Col4Sel = r2Col4Sel.substring(r2Col4Sel.lastIndexOf(";")+1);
				r2Col5Sel = r2Col5Sel.substring(r2Col5Sel.lastIndexOf(";")+1);
				
				if(r2Col1Sel.equals("1") && r2Col2Sel.equals("1") && r2Col3Sel.equals("1") && r2Col4Sel.equals("1")
						&& r2Col5Sel.equals("1")){	
					
					Log.d("Column R2 Bingo >>>>>>>>>..", "Column R2 Bingo >>>>>>>>>..");
					Log.d("column1Row2Sel >>", "column1Row2Sel "+r2Col1Sel);
					Log.d("column2Row2Sel >>", "column2Row2Sel "+r2Col2Sel);
					Log.d("column3Row2Sel >>", "column3Row2Sel "+r2Col3Sel);
					Log.d("column4Row2Sel >>", "column4Row2Sel "+r2Col4Sel);
					Log.d("column5Row2Sel >>", "column5Row2Sel "+r2Col5Sel);					
					
					
					button1row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row2.startAnimation(a);
					
					button2row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row2.startAnimation(a1);
					button3row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row2.startAnimation(a2);
					button4row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row2.startAnimation(a3);
					
					button5row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row2.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}


			// Row 3 runs through the centre. A tap on the centre reaches this check only when
			// column 3 is not complete.
			if (row.equals("r3")) {
				// check for row bingo
				String r3Col1Sel = (String)button1row3.getTag();
				String r3Col2Sel = (String)button2row3.getTag();
				String r3Col3Sel = (String)button3row3.getTag();
				String r3Col4Sel = (String)button4row3.getTag();
				String r3Col5Sel = (String)button5row3.getTag();
				r3Col1Sel = r3Col1Sel.substring(r3Col1Sel.lastIndexOf(";")+1);
				r3Col2Sel = r3Col2Sel.substring(r3Col2Sel.lastIndexOf(";")+1);
				r3Col3Sel = r3Col3Sel.substring(r3Col3Sel.lastIndexOf(";")+1);
				r3Col4Sel = r3Col4Sel.substring(r3Col4Sel.lastIndexOf(";")+1);
				r3Col5Sel = r3Col5Sel.substring(r3Col5Sel.lastIndexOf(";")+1);
				
				if(r3Col1Sel.equals("1") && r3Col2Sel.equals("1") && r3Col3Sel.equals("1") && r3Col4Sel.equals("1")
						&& r3Col5Sel.equals("1")){
					Log.d("Column R3 Bingo >>>>>>>>>..", "Column R3 Bingo >>>>>>>>>..");
					Log.d("column1Row3Sel >>", "column1Row3Sel "+r3Col1Sel);
					Log.d("column2Row3Sel >>", "column2Row3Sel "+r3Col2Sel);
					Log.d("column3Row3Sel >>", "column3Row3Sel "+r3Col3Sel);
					Log.d("column4Row3Sel >>", "column4Row3Sel "+r3Col4Sel);
					Log.d("column5Row3Sel >>", "column5Row3Sel "+r3Col5Sel);
					
					button1row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row3.startAnimation(a);
					
					button2row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row3.startAnimation(a1);
					button3row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row3.startAnimation(a2);
					button4row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row3.startAnimation(a3);
					button5row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row3.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}


			// Row 4 covers button1row4 to button5row4.
			if (row.equals("r4")) {
				// check for row bingo
				String r4Col1Sel = (String)button1row4.getTag();
				String r4Col2Sel = (String)button2row4.getTag();
				String r4Col3Sel = (String)button3row4.getTag();
				String r4Col4Sel = (String)button4row4.getTag();
				String r4Col5Sel = (String)button5row4.getTag();
				r4Col1Sel = r4Col1Sel.substring(r4Col1Sel.lastIndexOf(";")+1);
				r4Col2Sel = r4Col2Sel.substring(r4Col2Sel.lastIndexOf(";")+1);
				r4Col3Sel = r4Col3Sel.substring(r4Col3Sel.lastIndexOf(";")+1);
				r4Col4Sel = r4Col4Sel.substring(r4Col4Sel.lastIndexOf(";")+1);
				r4Col5Sel = r4Col5Sel.substring(r4Col5Sel.lastIndexOf(";")+1);
				
				if(r4Col1Sel.equals("1") && r4Col2Sel.equals("1") && r4Col3Sel.equals("1") && r4Col4Sel.equals("1") &&
						r4Col5Sel.equals("1")){
					Log.d("Column R4 Bingo >>>>>>>>>..", "Column R4 Bingo >>>>>>>>>..");
					Log.d("column1Row4Sel >>", "column1Row4Sel "+r4Col1Sel);
					Log.d("column2Row4Sel >>", "column2Row4Sel "+r4Col2Sel);
					Log.d("column3Row4Sel >>", "column3Row4Sel "+r4Col3Sel);
					Log.d("column4Row4Sel >>", "column4Row4Sel "+r4Col4Sel);
					Log.d("column5Row4Sel >>", "column5Row4Sel "+r4Col5Sel);
					
					button1row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row4.startAnimation(a);
					
					button2row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row4.startAnimation(a1);
					button3row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row4.startAnimation(a2);
					button4row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row4.startAnimation(a3);
					button5row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row4.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}


			// Row 5 is the bottom row. Its left cell is also on d2 and its right cell on d1.
			if (row.equals("r5")) {
				// check for row bingo
				String r5Col1Sel = (String)button1row5.getTag();
				String r5Col2Sel = (String)button2row5.getTag();
				String r5Col3Sel = (String)button3row5.getTag();
				String r5Col4Sel = (String)button4row5.getTag();
				String r5Col5Sel = (String)button5row5.getTag();
				
				r5Col1Sel = r5Col1Sel.substring(r5Col1Sel.lastIndexOf(";")+1);
				r5Col2Sel = r5Col2Sel.substring(r5Col2Sel.lastIndexOf(";")+1);
				r5Col3Sel = r5Col3Sel.substring(r5Col3Sel.lastIndexOf(";")+1);
				r5Col4Sel = r5Col4Sel.substring(r5Col4Sel.lastIndexOf(";")+1);
				r5Col5Sel = r5Col5Sel.substring(r5Col5Sel.lastIndexOf(";")+1);
				
				if(r5Col1Sel.equals("1") && r5Col2Sel.equals("1") && r5Col3Sel.equals("1") && r5Col4Sel.equals("1") &&
						r5Col5Sel.equals("1")){
					Log.d("Column R5 Bingo >>>>>>>>>..", "Column R5 Bingo >>>>>>>>>..");
					Log.d("column1Row5Sel >>", "column1Row5Sel "+r5Col1Sel);
					Log.d("column2Row5Sel >>", "column2Row5Sel "+r5Col2Sel);
					Log.d("column3Row5Sel >>", "column3Row5Sel "+r5Col3Sel);
					Log.d("column4Row5Sel >>", "column4Row5Sel "+r5Col4Sel);
					Log.d("column5Row5Sel >>", "column5Row5Sel "+r5Col5Sel);
					
					button1row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row5.startAnimation(a);
					
					button2row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row5.startAnimation(a1);
					button3row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row5.startAnimation(a2);
					button4row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row5.startAnimation(a3);
					button5row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row5.startAnimation(a4);
					
					
					playMusic();
					disableButtons();
					break;
				}
			}


			// Every tag from initializeButtons has c1 to c5 as its column, so this test comes down
			// to diag being "d1". For the centre, diag is d1 because d1 is listed before d2.
			if (diag.equals("d1")
					&& (col.equals("c1") || col.equals("c2")
							|| col.equals("c3") || col.equals("c4") || col
							.equals("c5"))) {
				// check for diagonal bingo
				String d1Col1Sel = (String)button1row1.getTag();
				String d1Col2Sel = (String)button2row2.getTag();
				String d1Col3Sel = (String)button3row3.getTag();
				String d1Col4Sel = (String)button4row4.getTag();
				String d1Col5Sel = (String)button5row5.getTag();			
				d1Col1Sel = d1Col1Sel.substring(d1Col1Sel.lastIndexOf(";")+1);
				d1Col2Sel = d1Col2Sel.substring(d1Col2Sel.lastIndexOf(";")+1);
				d1Col3Sel = d1Col3Sel.substring(d1Col3Sel.lastIndexOf(";")+1);
				d1Col4Sel = d1Col4Sel.substring(d1Col4Sel.lastIndexOf(";")+1);
				d1Col5Sel = d1Col5Sel.substring(d1Col5Sel.lastIndexOf(";")+1);
				
				
				if(d1Col1Sel.equals("1") && d1Col2Sel.equals("1") && d1Col3Sel.equals("1") && d1Col4Sel.equals("1") && d1Col5Sel.equals("1"))
				{
					Log.d("Column D1 Bingo >>>>>>>>>..", "Column D1 Bingo >>>>>>>>>..");
					Log.d("column1Row1Sel >>", "column1Row1Sel "+d1Col1Sel);
					Log.d("column2Row2Sel >>", "column2Row2Sel "+d1Col2Sel);
					Log.d("column3Row3Sel >>", "column3Row3Sel "+d1Col3Sel);
					Log.d("column4Row4Sel >>", "column4Row4Sel "+d1Col4Sel);
					Log.d("column5Row5Sel >>", "column5Row5Sel "+d1Col5Sel);
					
					
					button1row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row1.startAnimation(a);
					
					button2row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row2.startAnimation(a1);
					button3row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row3.startAnimation(a2);
					button4row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row4.startAnimation(a3);
					button5row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row5.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}

			// d2 matches either as the third key (button5row1, button4row2, button2row4,
			// button1row5) or as the fourth, which only the centre tag has. The diag2 test is what
			// lets a tap on the centre complete this diagonal.
			if ((diag.equals("d2") || diag2.equals("d2"))
					&& (col.equals("c1") || col.equals("c2")
							|| col.equals("c3") || col.equals("c4") || col
							.equals("c5"))) {
				// check for diagonal bingo
				String d2Col1Sel = (String)button5row1.getTag();
				String d2Col2Sel = (String)button4row2.getTag();
				String d2Col3Sel = (String)button3row3.getTag();
				String d2Col4Sel = (String)button2row4.getTag();
				String d2Col5Sel = (String)button1row5.getTag();
				d2Col1Sel = d2Col1Sel.substring(d2Col1Sel.lastIndexOf(";")+1);
				d2Col2Sel = d2Col2Sel.substring(d2Col2Sel.lastIndexOf(";")+1);
				d2Col3Sel = d2Col3Sel.substring(d2Col3Sel.lastIndexOf(";")+1);
				d2Col4Sel = d2Col4Sel.substring(d2Col4Sel.lastIndexOf(";")+1);
				d2Col5Sel = d2Col5Sel.substring(d2Col5Sel.lastIndexOf(";")+1);
				
				if((d2Col1Sel.equals("1") && d2Col2Sel.equals("1") && d2Col3Sel.equals("1") && d2Col4Sel.equals("1") && d2Col5Sel.equals("1")))
				{
					Log.d("Column D2 Bingo >>>>>>>>>..", "Column D2 Bi" +
							" ngo >>>>>>>>>..");
					Log.d("column1Row1Sel >>", "column1Row1Sel "+d2Col1Sel);
					Log.d("column2Row2Sel >>", "column2Row2Sel "+d2Col2Sel);
					Log.d("column3Row3Sel >>", "column3Row3Sel "+d2Col3Sel);
					Log.d("column4Row4Sel >>", "column4Row4Sel "+d2Col4Sel);
					Log.d("column5Row5Sel >>", "column5Row5Sel "+d2Col5Sel);
					
					// The letters run from the top-right cell down to the bottom-left, so b lands
					// on button5row1 and o on button1row5.
					button5row1.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.b));
					
					Animation a = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button5row1.startAnimation(a);
					
					button4row2.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.i));
					
					Animation a1 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button4row2.startAnimation(a1);
					button3row3.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.n));
					
					Animation a2 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button3row3.startAnimation(a2);
					button2row4.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.g));
					
					Animation a3 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button2row4.startAnimation(a3);
					
					button1row5.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.o));

					Animation a4 = AnimationUtils.loadAnimation(bt.getContext(), R.anim.buttonanim); 
					button1row5.startAnimation(a4);
					playMusic();
					disableButtons();
					break;
				}
			}

			// Reached only when no branch has left the loop, which ends it after one pass.
			i++;
		}
	}
	/**
	 * Looks the five row layouts up again by id, into locals named like the fields, and disables
	 * each child after casting it to Button. Disabled buttons get no clicks, so no cell can be
	 * marked while the win animation and the delayed screen change run.
	 */
	private void disableButtons() {
		LinearLayout line1 = (LinearLayout)findViewById(R.id.firstrow);
		LinearLayout line2 = (LinearLayout)findViewById(R.id.secondrow);
		LinearLayout line3 = (LinearLayout)findViewById(R.id.thirdrow);
		LinearLayout line4 = (LinearLayout)findViewById(R.id.fourthrow);
		LinearLayout line5 = (LinearLayout)findViewById(R.id.fifthrow);
		// getChildCount bounds each loop, so a row with more or fewer children is still covered
		// child by child.
		for(int i = 0; i < line1.getChildCount(); i++)
		{
			Button b = (Button)line1.getChildAt(i);
			 b.setEnabled(false);
		}
		for(int i = 0; i < line2.getChildCount(); i++)
		{
			Button b = (Button)line2.getChildAt(i);
			 b.setEnabled(false);
		}for(int i = 0; i < line3.getChildCount(); i++)
		{
			Button b = (Button)line3.getChildAt(i);
			 b.setEnabled(false);
		}
		for(int i = 0; i < line4.getChildCount(); i++)
		{
			Button b = (Button)line4.getChildAt(i);
			 b.setEnabled(false);
		}
		for(int i = 0; i < line5.getChildCount(); i++)
		{
			Button b = (Button)line5.getChildAt(i);
			 b.setEnabled(false);
		}
		
	}

	/**
	 * Chooses the level set and fills a new questions map with 26 slots, keyed 1 to 26. The local
	 * currentQuestions hides the field of the same name, so the record of asked slots that
	 * setQuestion keeps is not touched here.
	 */
	private void setCurrentQuestionSet() {
		// Starts as a new empty map, which stays in place when level is not 1, 2 or 3; every get
		// below then returns null.
		HashMap currentQuestions = new HashMap<Integer,String>();
		if(level == 1)
		{
		currentQuestions = questionset;
		}
		else if(level == 2)
		{
		currentQuestions = mediumquestionset;
		}
		else if(level == 3)
		{
		currentQuestions = hardquestionset;
		}
		// i is the slot key, and it rises by one per put, so slots never overwrite each other.
		int i = 1;
		questions = new HashMap<Integer,String>();
		// The loop runs while the size is at most 25, so it stops after the put that makes the
		// size 26. Each slot takes the entry at a random key from 1 to 25. Draws can repeat, so
		// one entry may fill more than one slot, and its answer then appears on more than one
		// button.
		while(questions.size() <= 25 )
		{
			int qnum = generateRandomNumber();
			String question = (String)currentQuestions.get(qnum);
			questions.put(i, question);
			i++;
		}
		
	}

	/**
	 * Picks a slot from 1 to 25 not yet asked, records it in the currentQuestions field, and shows
	 * that slot's prompt. It also stores the slot's answer in the question's tag for the click
	 * listener. Slots are drawn until an unused one comes up: with k slots already asked, each
	 * draw succeeds with chance (25 - k) / 25, so the 25th prompt takes 25 draws on average.
	 */
	private void setQuestion() {
		boolean isDifferent = false;		
		int qnum = 0;	
		// Once questionNumber passes 25, every slot from 1 to 25 has been asked, and without this
		// guard the loop below would find no unused slot.
		if(questionNumber <= 25)
		{
			do{
				qnum = generateQuestionRandomNumber();
				// A null value means the slot has not been asked yet. The record stores the slot
				// number as both key and value.
				if(currentQuestions.get(qnum) == null )
				{
					isDifferent = true;
				}
				if(isDifferent)
				{	
					currentQuestions.put(qnum, qnum);	
					// questionNumber rises only when a new slot is shown, so it stays one ahead of
					// the number of prompts shown.
					questionNumber++;
					TextView question = (TextView)findViewById(R.id.question);	
					String questionTxt = questions.get(qnum);						
					Log.d("Question >>>>>", "Question number ="+qnum+"question "+questionTxt);
					// The prompt shown is the text before the first colon and the answer is the
					// text after it, the same split initializeBingoAnswers uses for the buttons.
					String prompt = questionTxt.substring(0,questionTxt.indexOf(":"));
					String answer = questionTxt.substring(questionTxt.indexOf(":")+1);
					// The answer is kept as the TextView's tag rather than a field, and the click
					// listener reads it back from there.
					question.setTag(answer);				
					question.setText(prompt);
				}
			}	while(isDifferent == false );
		}
	}

	/**
	 * Math.random() lies in [0, 1). Multiplying by 25 gives [0, 25), the cast truncates that to 0
	 * through 24, and adding min1 gives 1 through 25. Worked example: 0.999 gives 24.975, which
	 * truncates to 24, and adding 1 gives 25.
	 */
	private int generateRandomNumber() {

		// random number between min1 and max1, both inclusive
		int randomNum = min1
				+ (int) (Math.random() * ((max1 - min1) + 1));

		return randomNum;
	}

	int ival = 0;
	/**
	 * Builds and requests a new interstitial on the UI thread and shows it from the listener once
	 * it reports that it has loaded. The request is marked child-directed and treats the emulator
	 * as a test device.
	 */
	public void adViewInterstial() {
		ival = 1;
		// runOnUiThread runs the Runnable at once when already on the UI thread and otherwise
		// posts it there.
		this.runOnUiThread(new Runnable() { 
			@Override 
			public void run() {
				// Create the interstitial. 
				interstitial = new InterstitialAd(Bingo.this); 
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); 
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true)
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.build();  
				interstitial.loadAd(adRequest); 
				// The listener is attached after loadAd is called, and onAdLoaded checks isLoaded
				// again before calling show.
				interstitial.setAdListener(new AdListener() { 
					@Override
					public void onAdLoaded() { 
						if (interstitial.isLoaded()) { 
							interstitial.show(); 
						} 
					} 
				}); 
				} 
			});

	}


	
	/**
	 * Upper bound for slot draws in setQuestion. With min1 at 1 it covers slots 1 to 25, one per
	 * grid cell, so slot 26 of questions is never asked.
	 */
	int qmax1 = 25;
	 

	/**
	 * Uses the same arithmetic as generateRandomNumber with qmax1 as the upper bound, giving a
	 * slot number from 1 to 25.
	 */
	private int generateQuestionRandomNumber() {

		// random number between min1 and qmax1, both inclusive
		int randomNum = min1 + (int) (Math.random() * ((qmax1 - min1) + 1));

		return randomNum;
	}
	
	
	
	

	@Override
	protected void onDestroy() {
		// The banner is destroyed with the screen, so it stops and lets the activity go.
		((AdView) findViewById(R.id.adview)).destroy();
		super.onDestroy();
	}

	/**
	 * Back closes this screen and opens Gamemenus; Home only closes it. Every key, these two
	 * included, is also passed on to the default handling returned at the end.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			super.onStop();
			onStop();
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing Gamemenus in the
			// task before it is shown.
			Intent in = new Intent(Bingo.this, Gamemenus.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bingo.this.finish();
			startActivity(in);

		}
		// Home only finishes this screen and opens nothing in its place.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			Bingo.this.finish();

		}

		return super.onKeyDown(keyCode, event);
	}
 
	
}
