/*
 * Runs a 10×10 bubble-popping game on a SurfaceView, with state kept in static fields that other
 * game classes also read and write. onDraw and onTouchEvent pick the active page from flags such
 * as mainmenupage, islevelplay, startplaying, quit and pausedkey, and hand work to helper objects
 * for menus and dialogs. During play, Logic draws each frame, lets bubbles fall down and then
 * left, runs particle and score animations, and checks whether the level is won or lost. A lift on
 * a grid cell asks Match for a group; the marked cells are emptied, scored and turned into
 * particles. An Engin thread is created and started in surfaceCreated, and surfaceDestroyed joins
 * it.
 */
package com.free.bubblecrush;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

/**
 * The view, its surface callbacks, the per-frame step and touch handling are all in this one
 * class; most state is static, so it lives across view instances.
 */
public class Game_play extends SurfaceView implements SurfaceHolder.Callback {

	Rect gamerect;
	/**
	 * Shared level loader; Levels() passes curentlevel to it as a short.
	 */
	static Gameplay_matix gameMatrix = new Gameplay_matix();
	/**
	 * Starts at 1, goes up in next_matrix, and Levels() sets it back to 1 when it reaches 111.
	 */
	static int curentlevel = 1;
	Engin thread;
	public static float screenWidth;
	public static float screenHeight;
	Level_in levelIn = new Level_in();
	
	
	
	
	Canvas can = new Canvas();
	Start_page startPage = new Start_page();
	Dialog_out dialogOut = new Dialog_out();
	Levelplay levelPlay = new Levelplay();
	Random random = new Random();
	
	Matchhint matchHint = new Matchhint();
	Back_button_click backButton = new Back_button_click();
	/**
	 * Sets the array sizes below when the class is initialised; changing it later leaves the
	 * arrays at their old size.
	 */
	static int totalrow = 10;
	static int totalcol = 10;

	/**
	 * Cell values: 1 to 5 are drawn as bubble1 to bubble5, and 99 marks an empty cell that gravity
	 * fills and that matching skips. Any other value draws nothing.
	 */
	public static int gamemat[][] = new int[totalrow][totalcol];
	/**
	 * Snapshot of gamemat taken just before cells are set to 99, so particle colours can still be
	 * chosen from the values that were popped.
	 */
	public static int tempmat[][] = new int[totalrow][totalcol];
	/**
	 * A cell holding 98 here is never reported by bubblecanflow as a place a bubble can fall into.
	 */
	public static int staticmat[][] = new int[totalrow][totalcol];
	static Context context;
	static boolean isstonesprite;
	// ************************************************

	// While sprite is true the burst animation is running
	public static boolean sprite = false;
	// *****************************************************************

	public static SurfaceHolder mSurfaceHolder;

	private Level_out levelOut = new Level_out();
	// Top and left gap of the bubble grid
	public static float topgap;
	/**
	 * Left margin of the grid in pixels, set in the constructor from the screen width.
	 */
	static int leftgap;
	// ************************************************************

	// for Storing Coordinate
	static int dx = 0;
	static int dy = 0;
	static int curentrow;

	/**
	 * Screen point where the finger lifted; touchreset() zeroes it after every lift.
	 */
	static int ux = 0;
	static int uy = 0;
	static int curentcol;
	/**
	 * Grid row and column under the lift point, used as the start cell for matching.
	 */
	static int dcurentrow;
	static int dcurentcol;
	

	/**
	 * Number of cells popped by a move; it picks both the score table entry and the praise image.
	 * Logic sets it back to 0 when the praise countdown runs out.
	 */
	public static int totalpoint1;
	// ***************************
	static int target = 0;
	/**
	 * Set by an accepted ACTION_DOWN and required by ACTION_UP before a match is tried; cleared
	 * once a burst starts.
	 */
	private boolean downtouch;
	// Move on to the next level
	static boolean next = false;

	/**
	 * While set, the quit dialog is drawn over the current page and receives every touch first.
	 */
	static boolean quit = false;

	static boolean pausedkey = false;
	static boolean mainmenupage = false;

	/**
	 * Read by onDraw during play; it is cleared before restart() runs, so the reset happens once.
	 */
	static boolean gamerestart = false;
	static boolean startplaying = false;

	// Check pagelevel
	static boolean isPageLevel = false;
	// ****************************************************
	private int counterplay;
	/**
	 * Turns on the shrinking praise image; the touch handler sets it for moves of 4 or more cells.
	 */
	public static boolean showimage = false;

	/**
	 * Moves are accepted only while this is true; a burst clears it, and Logic sets it again once
	 * fewer than 39 particles remain.
	 */
	public static boolean touchenable = false;
	Paint paint = new Paint();
	Paint paint2 = new Paint();
	private boolean soundplayed;
	private boolean endsoundplayed;
	Draw_score drawScore = new Draw_score();
	/**
	 * Spawn height for the second stream of background bubbles; the constructor assigns it again.
	 */
	private int ymove1 = (int) Splash_scale.height(750);
	private float centerx;
	private float centery;
	/**
	 * Set once no match is left on a settled board; it starts the end-of-level burst and the win
	 * or loss check.
	 */
	private boolean lastbrust = false;
	private int ymove = (int) Splash_scale.height(700);
	/**
	 * Frame counters that space background spawns: counter every 20 frames, counter1 every 30.
	 */
	private int counter, counter1;
	/**
	 * Frames counted while no particle burst runs after lastbrust is set: 5 triggers the
	 * full-board burst, and 10 or more allows the result to be decided.
	 */
	private int lastbrustcount;
	private float left;
	private float top;

	// Score fly path points
	Position startpos;
	/**
	 * Control points given to Scorefly: both middle points are set to (0.2 width, half height) and
	 * the end point to (0.8 width, 0.1 height).
	 */
	Position middle1;
	Position middle2;
	Position finalpos;

	// List for Bubble Movement Animation (Bursting)
	static ArrayList<Bubbleanim> balst = new ArrayList<Bubbleanim>();
	// *******************************************

	// Scorefly Animation
	public static ArrayList<Scorefly> sflst = new ArrayList<Scorefly>();
	// ******************
	// Background bubble movement
	public static ArrayList<WhiteBubble> whiteBubbleslist = new ArrayList<WhiteBubble>();
	/**
	 * Emptied by restart() together with whiteBubbleslist.
	 */
	public static ArrayList<WhiteBubble> whiteBubbleslist1 = new ArrayList<WhiteBubble>();
	public static ArrayList<WhiteBubble> whiteBubbleslist2 = new ArrayList<WhiteBubble>();
	// **********************************************************

	private Rect playrect;

	// Level Acheived
	static boolean acheived = false;
	static boolean failed = false;
	static boolean islevelplay = false;

	// Music onoff
	static boolean musicoff = false;
	// Sound onoff
	static boolean gamesoundof = false;
	/**
	 * Added to savescore and compared with target to decide a win or a loss; restart() sets it to
	 * 0.
	 */
	static int finalscore;
	static int finalscore1;
	// Game Setting Key
	static boolean gamesetting = false;
	/**
	 * Set to 0 when the level number wraps from 111 back to 1.
	 */
	static int savescore;
	/**
	 * Load images and receive Android device Display Metrics.
	 */
	public Game_play(Context context1, AttributeSet attrs) {
		super(context1, attrs);
		// context is static, so other classes reading Game_play.context see the context of the
		// most recently built view.
		this.context = context1;

		// Registers this view for surface callbacks, so the drawing thread is created and joined
		// with the surface.
		getHolder().addCallback(this);
		mSurfaceHolder = getHolder();
		setFocusable(true);

		DisplayMetrics displaymetrics = context1.getResources()
				.getDisplayMetrics();

		// Weidth and Height of Screen
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		// ******************************

		// Image store
		new Image_store(context1);

		// ***********************

		// Screen Set activited to menu page
		mainmenupage = true;

		// ***************************************
		topgap = Splash_scale.width(177);
		// About 1/48 of the screen width; on a 1080 px screen, 1080 × 0.0208333 = 22.5, which the
		// cast cuts to 22.
		leftgap = (int) (screenWidth * (.0208333));
		// The spawn heights read the screen size, which is only known from here on.
		startPage = new Start_page();
		levelPlay = new Levelplay();
		ymove = (int) Splash_scale.height(700);
		ymove1 = (int) Splash_scale.height(750);

		// ********************************************

		// ************************************************************

	}

	/**
	 * Left empty; the size is read once from display metrics in the constructor.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// A Java Thread can be started only once, so a new Engin is made each time the surface is
		// created.
		thread = new Engin(getHolder(), this);

		thread.setRunning(true);
		thread.start();

	}

	/**
	 * Pages are checked in a fixed order: menu, then level select, then play. The quit dialog is
	 * drawn last so it lies on top of whichever page is showing.
	 */
	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
	
			// An exception thrown during drawing ends this frame's drawing without being reported.
			try {
			// main menu for Splash menu

			if (mainmenupage) {

				startPage.menupage(c);

			}
			// Levelplay page
			else if (islevelplay) {
				levelPlay.levelplaydraw(c);

			}
			// Game Play Page

			else if (startplaying) {

				// If game restart
				if (gamerestart) {
					gamerestart = false;
					// Simple Restart
					restart();
					
				}
				// *********************
				Logic(c);

			}

			if (quit) {

				dialogOut.quit(c);

			}

		} catch (Exception e) {

		}
	}

	/**
	 * One game frame, in this order: background and floating bubbles, the grid, gravity, score
	 * text, score flyers, particles, praise image, end-of-level detection, win/loss dialog and
	 * pause overlay.
	 */
	public void Logic(Canvas c1) {
		// ****************************
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(screenHeight / 12f);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		
		int sp;
		
		// Drawing the full background first covers everything drawn in the previous frame.
		c1.drawBitmap(Image_store.gamebg, 0, 0, MainActivity.staticpaint);
		for(sp=0;sp<whiteBubbleslist.size();sp++){
			if(whiteBubbleslist.get(sp)!=null){
				whiteBubbleslist.get(sp).draw(c1);
			}
		}
		// Spawns a bubble on frames 0, 20, 40 and so on, at a random x in [0, screen width −
		// bubble width). Random.nextInt throws if that bound is not positive; onDraw's catch would
		// then end the frame.
		if (counter % 20 == 0) {
			WhiteBubble wt = new WhiteBubble(
					random.nextInt((int) (screenWidth - Image_store.bubble1
							.getWidth())), ymove, random.nextInt(5),
					(random.nextInt(2) + 1), (random.nextInt(2) + 1));
			whiteBubbleslist.add(wt);

		}
		counter++;
		// Second pass over the same list, which now includes any bubble added just above.
		for(sp=0;sp<whiteBubbleslist.size();sp++){
			if(whiteBubbleslist.get(sp)!=null){
				whiteBubbleslist.get(sp).draw(c1);
			}
		}
		// Spawns every 30 frames inside the left quarter; for example a 1080 px screen and a 100
		// px bubble give x in [0, 170). These bubbles go into whiteBubbleslist too.
		if (counter1 % 30 == 0) {

			WhiteBubble wt = new WhiteBubble(random.nextInt((int) (screenWidth / 4
					- Image_store.bubble1.getWidth())), ymove1,
					random.nextInt(5), (random.nextInt(2) + 1),
					(random.nextInt(2) + 1));
			whiteBubbleslist.add(wt);
		}

		counter1++;
		c1.drawBitmap(Image_store.transparent, 0,
				Splash_scale.width(140), MainActivity.staticpaint);

		// Cell (i, j) is drawn at leftgap + j × cell width and topgap + i × cell height; with
		// leftgap 22 and 100 px cells, column 3 starts at x = 322.
		for (int i = 0; i < totalrow; i++) {
			for (int j = 0; j < totalcol; j++) {
				left = leftgap + (j * Image_store.matblockwith1);
				top = topgap + (i * Image_store.matblockheight1);
				
				if (gamemat[i][j] == 1) {
					c1.drawBitmap(Image_store.bubble1, left, top, MainActivity.staticpaint);
				}
				if (gamemat[i][j] == 2) {
					c1.drawBitmap(Image_store.bubble2, left, top, MainActivity.staticpaint);
				}
				if (gamemat[i][j] == 3) {
					c1.drawBitmap(Image_store.bubble3, left, top, MainActivity.staticpaint);
				}
				if (gamemat[i][j] == 4) {
					c1.drawBitmap(Image_store.bubble4,left, top, MainActivity.staticpaint);
				}
				if (gamemat[i][j] == 5) {
					c1.drawBitmap(Image_store.bubble5, left, top, MainActivity.staticpaint);
				}
			}
		}
		
		// Gravity is paused while a burst animation runs, so cells keep their place until the
		// particles clear.
		if (!sprite) {

			bubbleflow(c1);
			
			// Columns shift left only after nothing can fall any more, so vertical settling always
			// finishes first.
			if (!bubblecanflow()) {
				
				bubbleflowleft(c1);
				
			}
		}
		
		drawScore.gametext(c1);
		
		// draw the flying scores
		
		int sp1;
		// Flyers are only painted here; this loop removes none of them.
		for (sp1 = 0; sp1 < sflst.size(); sp1++) {
			if (sflst.get(sp1) != null) {
				sflst.get(sp1).paint(c1);

			}
		}
		

		
		// bubblemove animation
		for (sp1 = 0; sp1 < balst.size(); sp1++) {

			// Live particles are painted and then stepped; dead ones are removed from balst.
			if (balst.get(sp1).isAlive()) {
				balst.get(sp1).paint(c1);
				balst.get(sp1).update();
			}

			else {
				balst.remove(sp1);
				
				// Play resumes before every particle has died: a 2-cell pop adds 40 particles, and
				// after the second removal 38 remain, which clears sprite and enables touch.
				if (balst.size() < 39) {
					sprite = false;
					touchenable = true;
				}
				// When the last particle is gone, the shared Bubbleanim.animation flag is cleared.
				if (balst.size() == 0) {
					Bubbleanim.animation = false;
					balst.clear();
				}
			}
		}

		// image Perfect,Good etc
		if (showimage) {
			// counterplay starts at 0.34375 × screen width (371 on a 1080 px screen) and drops by
			// Splash_scale.width(10) each frame. The image rect is centred at (0.5 width, 0.4
			// height) with half-size width(15) + counterplay, so the image shrinks toward that
			// point.
			if (counterplay >= 0) {
				counterplay = (int) (counterplay - Splash_scale.width(10));

				// Image by cells popped: 4–5 good, 6–7 amazing, 8–10 great, 11 or more excelent.
				// soundplayed lets the matching sound play once per display.
				if (totalpoint1 >= 4 && totalpoint1 <= 5) {

					c1.drawBitmap(
							Image_store.good,
							new Rect(0, 0, Image_store.good.getWidth(),
									Image_store.good.getHeight()),
							new Rect(
									(int) ((screenWidth * 0.5)
											- Splash_scale.width(15) - counterplay),
									(int) ((screenHeight * 0.4)
											- Splash_scale.width(15) - counterplay),
									(int) ((screenWidth * 0.5)
											+ Splash_scale.width(15) + counterplay),
										(int) ((screenHeight * 0.4)
											+ Splash_scale.width(15) + counterplay)
										),
											MainActivity.staticpaint);

					if (!soundplayed) {
						if (!gamesoundof) {
							Gamesound.stop(54);
							Gamesound.play(54);
						}
						soundplayed = true;
					}

				} else if (totalpoint1 >= 6 && totalpoint1 <= 7) {

					c1.drawBitmap(
							Image_store.amazing,
							new Rect(0, 0, Image_store.amazing.getWidth(),
									Image_store.amazing.getHeight()),
							new Rect(
											(int) ((screenWidth * 0.5)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenHeight * 0.4)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenWidth * 0.5)
															+ Splash_scale.width(15) + counterplay),
															(int) ((screenHeight * 0.4)
																			+ Splash_scale.width(15) + counterplay)
																			),
													MainActivity.staticpaint);

					if (!soundplayed) {
						if (!gamesoundof) {
							Gamesound.stop(55);
							Gamesound.play(55);
						}
						soundplayed = true;
					}

				} else if (totalpoint1 >= 8 && totalpoint1 <= 10) {

					c1.drawBitmap(
							Image_store.great,
							new Rect(0, 0, Image_store.great.getWidth(),
									Image_store.great.getHeight()),
									new Rect((int) ((screenWidth * 0.5)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenHeight * 0.4)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenWidth * 0.5)
															+ Splash_scale.width(15) + counterplay),
															(int) ((screenHeight * 0.4)
																			+ Splash_scale.width(15) + counterplay)
																			),
													MainActivity.staticpaint);

					if (!soundplayed) {
						if (!gamesoundof) {
							Gamesound.stop(56);
							Gamesound.play(56);
						}
						soundplayed = true;
					}
				} else if (totalpoint1 >= 11) {

					c1.drawBitmap(
							Image_store.excelent,
							new Rect(0, 0, Image_store.excelent.getWidth(),
									Image_store.excelent.getHeight()),
									new Rect((int) ((screenWidth * 0.5)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenHeight * 0.4)
											- Splash_scale.width(15) - counterplay),
											(int) ((screenWidth * 0.5)
															+ Splash_scale.width(15) + counterplay),
															(int) ((screenHeight * 0.4)
																			+ Splash_scale.width(15) + counterplay)
																			),
													MainActivity.staticpaint);
					
					if (!soundplayed) {
						if (!gamesoundof) {
							Gamesound.stop(57);
							Gamesound.play(57);
						}
						soundplayed = true;
					}

				}

			} else {
				// Once the countdown goes below 0, the praise state is reset so the next
				// qualifying move can show an image again.
				totalpoint1 = 0;
				showimage = false;
				counterplay = (int) (screenWidth * 0.34375);
				soundplayed = false;
			}

		}

		// bubbleburst
		if (!sprite && !bubblecanflow()) {

			// On a settled board with no burst running, matchingfun2 is tried on each non-empty
			// cell until one call sets Matchhint.burstanim. If no call sets it, lastbrust is set
			// and the end sequence starts.
			Matchhint.burstanim = false;

			for (int i = 0; i < totalrow; i++) {
				for (int j = 0; j < totalcol; j++) {

					if (gamemat[i][j] != 99) {
						if (!Matchhint.burstanim) {
							matchHint.matchingfun2(gamemat[i][j], i, j);
						}

					}
				}
			}
			if (Matchhint.burstanim == false) {
				if (!lastbrust) {
					lastbrust = true;
				}

			}
		}
		// ******************************
		if (lastbrust) {
			if (!sprite) {

				lastbrustcount++;

				if (lastbrustcount == 5) {

					if (Matchhint.burstanim == false) {

						for (int i = 0; i < totalrow; i++) {
							for (int j = 0; j < totalcol; j++) {

								// Every cell is copied to tempmat and then emptied, which clears
								// the whole board in one frame.
								tempmat[i][j] = gamemat[i][j];
								gamemat[i][j] = 99;
								if (!soundplayed) {
									if (!gamesoundof) {
										Gamesound.stop(61);
										Gamesound.play(61);
									}
									soundplayed = true;
								}
							}

						}

						// Adds 20 particles for each non-empty cell, so a full board of 100
						// bubbles queues 2000 particles.
						for (int i = 0; i < totalrow; i++) {
							for (int j = 0; j < totalcol; j++) {

								// centerx comes from leftgap and column j, and centery from topgap
								// and row i. Both use matblockwith1, so the y spacing assumes square
								// cells.
								centerx = ((leftgap + (j * Image_store.matblockwith1 + Image_store.matblockwith1 / 2.0f)));
								centery = (topgap + (i * Image_store.matblockwith1 + Image_store.matblockwith1 / 2.0f));

								if (tempmat[i][j] == 1) {
									for (int s = 0; s < 20; s++) {

										
										Bubbleanim loc = new Bubbleanim(
												(int) (centerx), (int) centery,
												Image_store.ball1[random
														.nextInt(5)]);
										balst.add(loc);

									}

								} else if (tempmat[i][j] == 2) {
									for (int s = 0; s < 20; s++) {
										
										Bubbleanim loc = new Bubbleanim(
												(int) (centerx), (int) centery,
												Image_store.ball2[random
														.nextInt(5)]);
										balst.add(loc);
									}

								} else if (tempmat[i][j] == 3) {
									for (int s = 0; s < 20; s++) {
										
										Bubbleanim loc = new Bubbleanim(
												(int) (centerx), (int) centery,
												Image_store.ball3[random
														.nextInt(5)]);
										balst.add(loc);

									}

								} else if (tempmat[i][j] == 4) {
									for (int s = 0; s < 20; s++) {
										
										Bubbleanim loc = new Bubbleanim(
												(int) (centerx), (int) centery,
												Image_store.ball4[random
														.nextInt(5)]);
										balst.add(loc);
									}
								} else if (tempmat[i][j] == 5) {
									for (int s = 0; s < 20; s++) {
										
										Bubbleanim loc = new Bubbleanim(
												(int) (centerx), (int) centery,
												Image_store.ball5[random
														.nextInt(5)]);
										balst.add(loc);
									}
								}

							}
						}
						//
						sprite = true;

					}
				}
			}
		}
		// When Level is Acheived
		if ((savescore + finalscore) >= target && lastbrust && !sprite
				&& lastbrustcount >= 10) {
			acheived = true;
		} else if ((savescore + finalscore) < target && !acheived && lastbrust
				&& !sprite && lastbrustcount >= 10) {
			failed = true;
		}

		// A win is checked before a loss, so acheived takes priority if both flags are set.
		if (acheived) {

			// endsoundplayed makes the win or loss sound play once per level. restart() clears it.
			if (!endsoundplayed) {
				if (!gamesoundof) {
					Gamesound.stop(58);
					Gamesound.play(58);
				}
				endsoundplayed = true;
			}

			levelIn.winfun(c1);

		} else if (failed) {

			if (!endsoundplayed) {
				if (!gamesoundof) {
					Gamesound.stop(60);
					Gamesound.play(60);
				}
				endsoundplayed = true;
			}

			levelOut.lossdialog(c1);

		}

		// Paused Key
		if (pausedkey) {

			backButton.pause(c1);

		}

	}

	/**
	 * Touches go to the first active page in this order: quit, menu, level select, pause, play.
	 * Returning true keeps the later events of the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {

		// The touch rectangle covers the grid from leftgap/topgap.
		playrect = new Rect(leftgap, (int) topgap, (int) (leftgap + (totalcol * Image_store.matblockwith1)),
				(int) (((int) topgap + totalrow * Image_store.matblockheight1)));

		if (quit) {
			dialogOut.touch(event);
		} else if (mainmenupage) {
			startPage.menuclick(event);
		} else if (islevelplay) {
			levelPlay.levelplaytouch(event);
		} else if (pausedkey) {
			backButton.pausedialogtouch(event);
		} else if (startplaying) {

			switch (event.getAction()) {
			// A press starts a move only before the level ends, while touch is enabled and inside
			// the grid. It also clears old group marks in Match.tempmat and Match.burstanim, so
			// the previous move cannot affect this one.
			case MotionEvent.ACTION_DOWN: {
				// **************************************
				dx = (int) event.getX();
				dy = (int) event.getY();

				if (!acheived) {
					if (!failed) {

						if (touchenable) {
							if (playrect.contains(dx, dy)) {
								// **********************************

								for (int i = 0; i < totalrow; i++) {
									for (int j = 0; j < totalcol; j++) {
										if (Match.tempmat[i][j] == 1) {
											Match.tempmat[i][j] = 99;
										}
									}
								}

								Match.burstanim = false;

								downtouch = true;

							}
						}
					}
				}
				break;
				// ************************************
			}
			// The cell comes from where the finger lifts; the press position only decides whether
			// downtouch was set.
			case MotionEvent.ACTION_UP:

			{
				ux = (int) event.getX();
				uy = (int) event.getY();

				if (!acheived && !failed && !pausedkey) {
					if (touchenable) {
						if (playrect.contains(ux, uy)) {
							// Row is (uy − topgap) / cell height, cut to an int; for example a
							// lift 250 px below topgap with 100 px cells gives row 2.
							dcurentrow = (int) ((uy - topgap) / Image_store.matblockheight1);

							dcurentcol = (int) ((ux - leftgap) / Image_store.matblockwith1);

							if (downtouch) {
								// Empty cells start no match; cells that Match.tempmat holds as 1
								// are treated as popped below.
								if (gamemat[dcurentrow][dcurentcol] != 99) {

									Match ck = new Match();
									ck.matchingfun(gamemat[dcurentrow][dcurentcol], dcurentrow, dcurentcol);

								}

								if (Match.burstanim) {
									sprite = true;
									for (int i = 0; i < totalrow; i++) {
										for (int j = 0; j < totalcol; j++) {
											// Copies the whole board before popping so particle
											// colours can be read from tempmat afterwards.
											tempmat[i][j] = gamemat[i][j];

											if (Match.tempmat[i][j] == 1) {
												gamemat[i][j] = 99;
												// Overwritten for each popped cell, so the flyer
												// starts from the last one in row-major order; its x
												// is j × cell width, without leftgap.
												startpos = new Position(j
														* Image_store.matblockwith1, topgap
														+ i
														* Image_store.matblockheight1);

												totalpoint1++;

											}

										}

									}

									// Score per move with n popped cells: fewer than 3 gives 10n
									// (2 cells → 20); from 3 to 20 it is n × 5n (3 → 45, 6 → 180,
									// 20 → 2000). Above 20 no branch matches, so no flyer, sound
									// or image is produced.
									if (totalpoint1 < 3) {
										finalscore1 = totalpoint1 * 10;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {

											Gamesound.stop(62);

											Gamesound.play(62);
										}
									} else if (totalpoint1 == 3) {
										finalscore1 = totalpoint1 * 15;
										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(63);
											Gamesound.play(63);
										}
										// ********************
									} else if (totalpoint1 == 4) {
										finalscore1 = totalpoint1 * 20;
										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 5) {

										finalscore1 = totalpoint1 * 25;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {

											Gamesound.stop(61);

											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 6) {

										finalscore1 = totalpoint1 * 30;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 7) {

										finalscore1 = totalpoint1 * 35;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 8) {

										finalscore1 = totalpoint1 * 40;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {

											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 9) {
										finalscore1 = totalpoint1 * 45;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 10) {

										finalscore1 = totalpoint1 * 50;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 11) {
										finalscore1 = totalpoint1 * 55;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 12) {

										finalscore1 = totalpoint1 * 60;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 13) {

										finalscore1 = totalpoint1 * 65;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 14) {

										finalscore1 = totalpoint1 * 70;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 15) {
										finalscore1 = totalpoint1 * 75;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}

										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 16) {
										finalscore1 = totalpoint1 * 80;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 17) {
										finalscore1 = totalpoint1 * 85;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 18) {
										finalscore1 = totalpoint1 * 90;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;

									} else if (totalpoint1 == 19) {

										finalscore1 = totalpoint1 * 95;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);

										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;
									} else if (totalpoint1 == 20) {

										finalscore1 = totalpoint1 * 100;

										middle1 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										middle2 = new Position(
												(int) (screenWidth * 0.2),
												(screenHeight / 2));

										finalpos = new Position(
												(int) (screenWidth * 0.8),
												(int) (screenHeight * 0.1));

										Scorefly scoreFly = new Scorefly(
												startpos, middle1, middle2,
												finalpos, finalscore1);
										sflst.add(scoreFly);
										if (!gamesoundof) {
											Gamesound.stop(61);
											Gamesound.play(61);
										}
										// Image show >>>> Great,Perfect etc
										showimage = true;

									}

									// Spawns 20 particles at the centre of each popped cell,
									// coloured by its value before the pop.
									for (int i = 0; i < totalrow; i++) {
										for (int j = 0; j < totalcol; j++) {
											centerx = ((leftgap
													+ (j
															* Image_store.matblockwith1 + Image_store.matblockwith1 / 2.0f)));
											centery = (topgap
													+ (i
															* Image_store.matblockwith1 + Image_store.matblockwith1 / 2.0f));

											// Only cells marked in Match.tempmat get particles;
											// the colour is read from tempmat because gamemat
											// already holds 99 there.
											if (Match.tempmat[i][j] == 1) {
												if (tempmat[i][j] == 1) {
													for (int s = 0; s < 20; s++) {
														Bubbleanim loc = new Bubbleanim(
																(int) (centerx),
																(int) centery,
																Image_store.ball1[random
																		.nextInt(5)]);

														balst.add(loc);

													}
												} else if (tempmat[i][j] == 2) {
													for (int s = 0; s < 20; s++) {
														Bubbleanim loc = new Bubbleanim(
																(int) (centerx),
																(int) centery,
																Image_store.ball2[random
																		.nextInt(5)]);

														balst.add(loc);

													}
												} else if (tempmat[i][j] == 3) {
													for (int s = 0; s < 20; s++) {
														
														Bubbleanim loc = new Bubbleanim(
																(int) (centerx),
																(int) centery,
																Image_store.ball3[random
																		.nextInt(5)]);
														
														balst.add(loc);

													}

												} else if (tempmat[i][j] == 4) {
													for (int s = 0; s < 20; s++) {
														
														Bubbleanim loc = new Bubbleanim(
																(int) (centerx),
																(int) centery,
																Image_store.ball4[random
																		.nextInt(5)]);
														
														balst.add(loc);
													}
												} else if (tempmat[i][j] == 5) {
													for (int s = 0; s < 20; s++) {
														
														Bubbleanim loc = new Bubbleanim(
																(int) (centerx),
																(int) centery,
																Image_store.ball5[random
																		.nextInt(5)]);
														
														balst.add(loc);
													}
												}
											}
										}
									}
									// Blocks new moves until Logic finds fewer than 39 particles
									// left and enables touch again.
									downtouch = false;
									touchenable = false;
								}
							}

						}

					}

				}

				// Win and loss dialogs get the lift point; if it sets next, the next level is
				// loaded right away.
				if (acheived) {
					levelIn.click(ux, uy);

					if (next) {
						next = false;

						next_matrix();

					}
				} else if (failed) {
					levelOut.click(ux, uy);
				}

				// Runs after every lift, including ones that started no move.
				touchreset();

				break;
				// *****************************************
			}
			// Any other action, such as a move event, is ignored.
			default:
			}
		}
		}catch(Exception e){}
		return true;
		}

	/**
	 * Calls setRunning(false), then joins the thread, retrying after each InterruptedException
	 * until join returns.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}

	/**
	 * Levels 1 to 110 are loaded in turn; asking for 111 starts again at level 1 and drops the
	 * saved score.
	 */
	public static void Levels() {
		
		if(curentlevel==111){
			curentlevel=1;
			savescore=0;
		}
		gameMatrix.Levelfunction((short) curentlevel);
		
	}

	/**
	 * Rows are scanned from second-to-last up to the top. The result is true if some bubble has an
	 * empty cell below it that staticmat does not mark 98; the bottom row is never tested because
	 * it has nothing below.
	 */
	private boolean bubblecanflow() {

		for (int i = totalrow - 2; i > -1; i--) {
			for (int j = 0; j < totalcol; j++) {

				if (gamemat[i][j] != 99) {
					if (gamemat[i + 1][j] == 99) {
						if (staticmat[i + 1][j] != 98) {
							return true;
						}
					}
				}

			}

		}
		return false;
	}

	private void bubbleflow(Canvas c) {

		if (bubblecanflow()) {
			// Scanning bottom-up moves a whole stack in one pass: with row 9 empty and bubbles in
			// rows 6–8, row 8 drops first, which frees row 8 for row 7, and so on, so the stack
			// falls one cell per frame.
			for (int i = totalrow - 2; i > -1; i--) {
				for (int j = 0; j < totalcol; j++) {

					if (gamemat[i][j] != 99) {
						if (gamemat[i + 1][j] == 99) {

							// Unlike bubblecanflow, this step does not check staticmat for 98,
							// so a bubble can fall into a blocked cell whenever some other cell
							// reports movement.
							gamemat[i + 1][j] = gamemat[i][j];
							gamemat[i][j] = 99;

						}
					}

				}

			}
		}
	}

	/**
	 * Moves to the next level, raises MainActivity.curentlevelmain when the new number passes it,
	 * and loads the board.
	 */
	public static void next_matrix() {

		// next_matrix

		curentlevel++;
		// *****************************

		if (curentlevel > MainActivity.curentlevelmain) {

			MainActivity.curentlevelmain++;

		}

		Levels();
	}

	/**
	 * Loads the board for curentlevel first, then resets score, sound guards, end flags, particles
	 * and background bubbles for a fresh attempt.
	 */
	private void restart() {

		Levels();
		finalscore = 0;
		soundplayed = false;
		endsoundplayed = false;
		finalscore1 = 0;
		
		lastbrust = false;
		balst.clear();
		lastbrustcount = 0;
		touchenable = true;
		acheived = false;
		failed = false;
		// ***************************************
		whiteBubbleslist.clear();
		whiteBubbleslist1.clear();
		
		// Starting size of the praise countdown: 0.34375 × 1080 = 371.25, stored as 371.
		counterplay = (int) (screenWidth * 0.34375);
	}

	/**
	 * Returns to the main menu by flipping page flags; onDraw and onTouchEvent read them on their
	 * next call.
	 */
	public void ending() {

		// This locks mSurfaceHolder, the holder the constructor assigns.
		synchronized (mSurfaceHolder) {
			// main menu for Splash menu

			startplaying = false;
			mainmenupage = true;

		}

	}

	/**
	 * Calls setRunning(false) without joining, unlike surfaceDestroyed.
	 */
	public void destroy() {

		thread.setRunning(false);
		
	}

	/**
	 * Builds an Engin but does not start it; surfaceCreated replaces thread with its own started
	 * instance.
	 */
	public void startup() {
		thread = new Engin(getHolder(), this);
	}

	/**
	 * Only the bottom row is examined: the result is true when a bubble there has an empty cell
	 * directly to its left.
	 */
	private boolean bubblecanflowleft() {

		for (int j = 0; j < totalcol; j++) {

			if (gamemat[totalrow - 1][j] != 99) {
				if ((j - 1) > -1) {
					if (gamemat[totalrow - 1][j - 1] == 99) {

						return true;

					}
				}

			}

		}
		return false;
	}

	/**
	 * Shifts every row, not just the bottom one, left into empty neighbours. Scanning left to
	 * right slides a run one cell per call: [99, 3, 4] becomes [3, 99, 4] at j = 1 and then [3, 4,
	 * 99] at j = 2.
	 */
	private void bubbleflowleft(Canvas c) {

		if (bubblecanflowleft()) {
			for (int i = totalrow - 1; i >= 0; i--) {
				for (int j = 0; j < totalcol; j++) {
					if ((j - 1) > -1) {
						if (gamemat[i][j - 1] == 99) {

							gamemat[i][j - 1] = gamemat[i][j];
							gamemat[i][j] = 99;

						}
					}

				}

			}
		}
	}

	/**
	 * Zeroes the stored press and lift points so the next gesture starts clean.
	 */
	private void touchreset() {
		dx = 0;
		dy = 0;
		ux = 0;
		uy = 0;
	}

}
