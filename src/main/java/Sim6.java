/*
 * Animates a ball on a circle around a fixed center, either at constant angular speed or under
 * constant angular acceleration, and draws its radius, velocity and acceleration vectors. init
 * reads the background color and media prefix, then starts a thread whose run loads ten images,
 * builds the controls and creates the back buffers. Start launches a zTimer whose timerAction
 * steps time forward until the acceleration magnitude passes 90; Pause, Init and the step buttons
 * move time by hand. Calculate derives all kinematic fields from m_currTime, and paint composes
 * them into two off-screen images before drawing to the screen.
 */
import com.maris.awt.CheckButton;
import com.maris.awt.RadioButtons;
import com.maris.awt.Slider;
import com.maris.awt.advImageButton;
import com.maris.awt.zImageButton;
import com.maris.util.MMath;
import com.maris.util.Primitive;
import com.maris.util.zITimerListener;
import com.maris.util.zTimer;
import com.maris.util.zUtil;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

public class Sim6 extends Applet implements Runnable, zITimerListener {
	protected Color m_stringColor = null;
	protected Thread m_loadData = null;
	protected Graphics m_gr = null;
	private Graphics backGC = null;
	private Image backBuffer = null;
	private Graphics backGC2 = null;
	private Image backBuffer2 = null;
	/**
	 * Region holding the ball animation; backBuffer2 has this size and is copied into the full
	 * buffer at (3, 3).
	 */
	private static final Rectangle bufferRect = new Rectangle(3, 3, 260, 260);
	protected int m_loadProgress = 0;
	private Image m_bgImage = null;
	private Image m_sliderImage = null;
	private Image m_rbImage = null;
	private Image m_chkImage = null;
	private Image m_startImage = null;
	private Image m_initImage = null;
	private Image m_pauseImage = null;
	private Image m_fwImage = null;
	private Image m_bwImage = null;
	private Image m_stateSdImage = null;
	private zImageButton m_Start = null;
	private zImageButton m_Init = null;
	private zImageButton m_Pause = null;
	private advImageButton m_fw = null;
	private advImageButton m_bw = null;
	private Slider m_sdVel = null;
	private Slider m_sdRad = null;
	private Slider m_sdAcl = null;
	private RadioButtons m_rbState = null;
	private Component m_btState1 = null;
	private Component m_btState2 = null;
	private CheckButton m_Chk1 = null;
	private CheckButton m_Chk2 = null;
	private boolean m_isRun = false;
	private zTimer timer = null;
	private int appWidth;
	private int appHeight;
	private Font font12 = null;
	/**
	 * Pixels per metre: the default radius of 0.03 m becomes 66 pixels.
	 */
	private static final double factor = 2200.0;
	/**
	 * Circle center in backBuffer2 coordinates: 132 - 3 = 129, which is 132 in applet coordinates.
	 */
	private static final int xCenter = (132 - bufferRect.x);
	private static final int yCenter = (132 - bufferRect.y);
	private static final int ballRadius = 8;
	private static final Color ballColor = new Color(52, 147, 235);
	private static final Color velColor = new Color(170, 18, 47);
	private static final Color acl1Color = new Color(198, 84, 8);
	/**
	 * Seconds per step for the step buttons and for each timer tick.
	 */
	private static final double deltat = 0.05d;
	private double m_vel = 3.0d; // Rad/Sec
	private double m_rad = 0.03d; // m
	/**
	 * Angular acceleration; Calculate uses it only when the second radio button is active.
	 */
	private double m_acl = 0.2d;
	private double m_currTime = 0.0d;
	private double m_currX;
	private double m_currY;
	private double m_currVelX;
	private double m_currVelY;
	private double m_currAclX;
	private double m_currAclY;
	/**
	 * Magnitude of the acceleration; it is shown on screen and checked by isLimitEnd.
	 */
	private double m_currAcl;
	private String m_mediaBase = null;

	/**
	 * If the parent cannot create an image, drawing falls back to the applet's own screen Graphics
	 * for both targets.
	 */
	private synchronized void newBackBuffer() {
		backBuffer = getParent().createImage(appWidth, appHeight);
		backBuffer2 = getParent().createImage(bufferRect.width, bufferRect.height);
		Toolkit.getDefaultToolkit().sync();
		if (zUtil.sysIsMacOS() && zUtil.sysIsNetscape())
			font12 = new Font("Arial", Font.PLAIN, 11);
		else
			font12 = new Font("Arial", Font.PLAIN, 12);
		if (backBuffer != null) {
			backGC = backBuffer.getGraphics();
			backGC2 = backBuffer2.getGraphics();
		}
		else {
			backGC = getGraphics();
			backGC2 = getGraphics();
		}
	}

	/**
	 * Recomputes position, velocity and acceleration from m_currTime, so it must run after any
	 * change to time, parameters or mode. In mode 0 theta = omega*t and the acceleration is
	 * centripetal. Example: omega 3, r 0.03, t 0 gives position (0.03, 0), velocity (0, 0.09) and
	 * acceleration (-0.27, 0).
	 */
	protected void Calculate() {
		if (m_rbState.GetActiveIndex() == 0) {
			double theta = (m_vel * m_currTime);
			double sinTheta = Math.sin(theta);
			double cosTheta = Math.cos(theta);
			m_currX = m_rad * cosTheta;
			m_currY = m_rad * sinTheta;
			double velTemp = m_vel * m_rad;
			m_currVelX = -velTemp * sinTheta;
			m_currVelY = velTemp * cosTheta;
			m_currAclX = -(m_vel * m_currVelY);
			m_currAclY = m_vel * m_currVelX;
		}
		else {
			// Mode 1: theta = omega*t + acl*t*t/2, and velTemp is the current angular speed omega
			// + acl*t. The acceleration has a radial part r*w*w and a tangential part r*acl.
			// Example: omega 3, acl 0.2, t 10 gives w = 5 and a magnitude of about 0.75.
			double theta = (m_vel + 0.5d * m_acl * m_currTime) * m_currTime;
			double sinTheta = Math.sin(theta);
			double cosTheta = Math.cos(theta);
			m_currX = m_rad * cosTheta;
			m_currY = m_rad * sinTheta;
			double velTemp = m_vel + m_acl * m_currTime;
			m_currVelX = -m_rad * sinTheta * velTemp;
			m_currVelY = m_rad * cosTheta * velTemp;
			double velTemp2 = velTemp * m_rad;
			double aclTemp = m_rad * m_acl;
			m_currAclX = -velTemp2 * cosTheta * velTemp - aclTemp * sinTheta;
			m_currAclY = -velTemp2 * sinTheta * velTemp + aclTemp * cosTheta;
		}

		m_currAcl = Math.sqrt(m_currAclX * m_currAclX + m_currAclY * m_currAclY);
	}

	public void paint(Graphics gr) {
		int currX;
		int currY;

		// this code drawing in created backBuffer
		if (backBuffer != null) {
			// The timer stops on the first repaint after running ends; Pause and timerAction rely
			// on this to stop it.
			if (!m_isRun && timer != null) {
				timer.stop();
				timer = null;
			}
			backGC.drawImage(m_bgImage, 0, 0, this);
			backGC.setFont(font12);
			backGC.setColor(m_stringColor);
			// Draw Various Values
			backGC.drawString(zUtil.formatDouble(m_vel, 1), 398, 167);
			// The radius is shown in centimetres.
			backGC.drawString(zUtil.formatDouble(m_rad * 100.0d, 1), 398, 207);
			backGC.drawString(zUtil.formatDouble(m_currAcl, 2), 394, 129);
			if (m_rbState.GetActiveIndex() == 1) {
				backGC.drawImage(m_stateSdImage, 307, 231, this);
				backGC.drawString(zUtil.formatDouble(m_acl, 2), 395, 247);
			}
			m_sdVel.draw(backGC);
			m_sdRad.draw(backGC);
			m_sdAcl.draw(backGC);

			// Shifting by -bufferRect makes the small buffer show the same part of the background
			// that it will cover.
			backGC2.drawImage(m_bgImage, -bufferRect.x, -bufferRect.y, this);
			// Screen y grows downward, so a positive omega appears clockwise on screen.
			currX = (int) (m_currX * factor);
			currY = (int) (m_currY * factor);
			backGC2.setColor(ballColor);
			int diameter = (ballRadius * 2);
			currX = xCenter + currX;
			currY = yCenter + currY;
			backGC2.fillOval(currX - ballRadius, currY - ballRadius, diameter, diameter);
			backGC2.setColor(Color.black);
			Point p1 = new Point(xCenter, yCenter);
			Point p2 = new Point(currX, currY);
			// Radius vector from the circle center to the ball.
			Primitive.vectorDraw(backGC2, p1, p2, new Dimension(10, 6), 7);
			// Velocity is drawn at 200 pixels per m/s: 0.09 m/s gives an arrow 18 pixels long.
			int tempX = (int) Math.round(m_currVelX * 200.0d);
			int tempY = (int) Math.round(m_currVelY * 200.0d);
			if (m_Chk1.isCheck()) {
				// A vector that rounds to zero length is not drawn.
				if (tempX != 0 || tempY != 0) {
					int newx = tempX + currX;
					int newy = tempY + currY;
					backGC2.setColor(velColor);
					backGC2.drawString("V", newx + 4, newy + 4);
					p1 = new Point(currX, currY);
					p2 = new Point(newx, newy);
					Primitive.vectorDraw(backGC2, p1, p2, new Dimension(10, 6), 7);
				}
			}
			// Acceleration is drawn at 100 pixels per m/s²: 0.27 gives 27 pixels.
			tempX = (int) Math.round(m_currAclX * 100.0d);
			tempY = (int) Math.round(m_currAclY * 100.0d);
			if (m_Chk2.isCheck()) {
				if (tempX != 0 || tempY != 0) {
					int newx = tempX + currX;
					int newy = tempY + currY;
					backGC2.setColor(acl1Color);
					backGC2.drawString("A", newx - 4, newy - 4);
					p1 = new Point(currX, currY);
					p2 = new Point(newx, newy);
					Primitive.vectorDraw(backGC2, p1, p2, new Dimension(10, 6), 7);
				}
			}
			// The composed ball area goes into the full buffer, and only then is the full buffer
			// drawn to the screen.
			backGC.drawImage(backBuffer2, bufferRect.x, bufferRect.y, this);
			gr.drawImage(backBuffer, 0, 0, this);
		}
		else {
			// Until run creates the buffers, this shows "Loading media" with one " ." for each
			// image loaded so far.
			gr.setColor(m_stringColor);
			String st = "Loading media";
			for (int n = 0; n < m_loadProgress; n++) {
				st += " .";
			}
			gr.drawRect(0, 0, (appWidth - 1), (appHeight - 1));
			gr.drawString(st, 20, 20);
		}
	}

	protected boolean IsChangeCursor(zImageButton btn, int x, int y) {
		// The mouse point is in applet coordinates, so it is made relative to the button before
		// inside is called.
		Point p = btn.location();
		if (btn.isVisible() && btn.isEnabled() && btn.inside((x - p.x), (y - p.y)))
			return true;

		return false;
	}

	@Override
	public boolean mouseUp(Event ev, int x, int y) {
		// Releasing the mouse repeats the move handling, so the sliders and the cursor update at
		// the release point.
		return mouseMove(ev, x, y);
	}

	protected boolean IsChangeCursor(Slider sd, int x, int y) {
		// Sliders are drawn into the back buffer rather than added as components, so they take
		// applet coordinates directly.
		if (sd.isVisible() && sd.isEnabled() && sd.inside(x, y))
			return true;

		return false;
	}

	protected boolean IsChangeCursor(RadioButtons rb, int x, int y) {
		// The radio group's inside takes no coordinates, so x and y are not used here.
		if (rb.isVisible() && rb.isEnabled() && rb.inside())
			return true;

		return false;
	}

	@Override
	public void destroy() {
		removeAll();
		// The timer is stopped before its references are dropped, so no tick runs against cleared
		// fields.
		if (timer != null) {
			timer.stop();
			timer = null;
		}
		m_loadData = null;
		backGC = null;
		backBuffer = null;
		backGC2 = null;
		backBuffer2 = null;
		m_bgImage = null;
		m_sliderImage = null;
		m_rbImage = null;
		m_chkImage = null;
		m_startImage = null;
		m_initImage = null;
		m_pauseImage = null;
		m_fwImage = null;
		m_bwImage = null;
		m_stateSdImage = null;
		m_Start = null;
		m_Init = null;
		m_Pause = null;
		m_fw = null;
		m_bw = null;
		m_sdVel = null;
		m_sdRad = null;
		m_sdAcl = null;
		m_rbState = null;
		m_btState1 = null;
		m_btState2 = null;
		m_Chk1 = null;
		m_Chk2 = null;
	}

	protected void InitData() {
		// Rewinds to t = 0 and refreshes every derived field.
		m_currTime = 0.0d;
		Calculate();
	}

	@Override
	public void update(Graphics g) {
		// Calls paint without the default background clear; paint redraws the whole area, so
		// clearing would only cause flicker.
		paint(g);
	}

	public void Forward() {
		if (!isLimitEnd()) {
			// Rounding to two decimals keeps time on multiples of 0.05 and stops floating error
			// from building up. No step is taken once the end limit is reached.
			m_currTime = MMath.round(m_currTime + deltat, 2);
			Calculate();
		}
	}

	public void Backward() {
		if (!isLimitStart()) {
			// After rounding, stepping back lands on exactly 0, which isLimitStart then detects.
			m_currTime = MMath.round(m_currTime - deltat, 2);
			Calculate();
		}
	}

	/**
	 * Called on each tick of the timer made in action. At the end limit it acts as if Pause were
	 * pressed. That clears m_isRun, and the following paint stops the timer.
	 */
	public void timerAction(zTimer tm) {
		Forward();
		if (!isLimitEnd())
			repaint();
		else
			action(null, m_Pause);
	}

	/**
	 * Dispatches on which control sent the event. The sliders and radio buttons were built with
	 * this applet, so their changes also arrive here. Always reports the event as handled.
	 */
	public boolean action(Event ev, Object arg) {
		if (m_Start == arg) {
			// Parameters and mode are locked while the animation runs, so the path stays
			// consistent from t = 0.
			m_sdVel.disable();
			m_sdRad.disable();
			m_sdAcl.disable();
			m_rbState.disable();
			m_Start.disable();
			m_Pause.enable();
			m_bw.disable();
			m_fw.disable();
			m_isRun = true;
			if (timer != null) {
				timer.stop();
			}
			// Any earlier timer is stopped first, so only one timer ticks at a time.
			timer = new zTimer(this, 50);
			timer.start();
		}
		else {
			// Init is the only branch that unlocks the sliders and mode again. It rewinds to t =
			// 0, so stepping back is disabled.
			if (m_Init == arg) {
				m_isRun = false;
				if (timer != null) {
					timer.stop();
				}
				InitData();
				m_sdVel.enable();
				m_sdRad.enable();
				m_sdAcl.enable();
				m_rbState.enable();
				m_Start.enable();
				m_Pause.disable();
				m_bw.disable();
				m_fw.enable();
				repaint();
			}
			else if (m_Pause == arg) {
				m_isRun = false;
				m_Pause.disable();
				m_bw.enable();
				// Start and forward are offered again only if the acceleration limit has not been
				// reached.
				if (!isLimitEnd()) {
					m_Start.enable();
					m_fw.enable();
				}
				repaint();
			}
			else if (m_fw == arg) {
				// Any manual step locks the parameters until Init, since the current time no
				// longer starts from zero.
				Forward();
				m_bw.enable();
				if (isLimitEnd()) {
					m_Start.disable();
					m_fw.disable();
					m_fw.stop();
				}
				m_sdVel.disable();
				m_sdRad.disable();
				m_sdAcl.disable();
				m_rbState.disable();
				repaint();
			}
			else if (m_bw == arg) {
				Backward();
				m_Start.enable();
				m_fw.enable();
				if (isLimitStart()) {
					m_bw.disable();
					m_bw.stop();
				}
				m_sdVel.disable();
				m_sdRad.disable();
				m_sdAcl.disable();
				m_rbState.disable();
				repaint();
			}
			else if (m_sdVel == arg) {
				// Parameter changes refresh the current frame at once. Sliders are enabled only
				// when time is at zero.
				m_vel = ((Slider) arg).getAbsolutPosition();
				Calculate();
				repaint();
			}
			else if (m_sdRad == arg) {
				m_rad = ((Slider) arg).getAbsolutPosition();
				Calculate();
				repaint();
			}
			else if (m_sdAcl == arg) {
				m_acl = ((Slider) arg).getAbsolutPosition();
				Calculate();
				repaint();
			}
			else if (m_btState1 == arg) {
				// Mode 0 needs no angular acceleration, so its slider is hidden. Mode 1 shows it
				// again.
				m_sdAcl.hide();
				Calculate();
				repaint();
			}
			else if (m_btState2 == arg) {
				m_sdAcl.show();
				Calculate();
				repaint();
			}
			else if (m_Chk1 == arg || m_Chk2 == arg) {
				repaint();
			}
		}
		return true;
	}

	@Override
	public boolean mouseDown(Event ev, int x, int y) {
		// Mouse events go to the sliders only after run has created the buffers, since the sliders
		// do not exist before that.
		if (backBuffer != null) {
			m_sdVel.mouseDown(x, y);
			m_sdRad.mouseDown(x, y);
			m_sdAcl.mouseDown(x, y);
		}
		return true;
	}

	public void run() {
		m_loadProgress = 0;
		// Images load in a fixed order. Each one raises the progress count, and a repaint happens
		// only if init got a Graphics.
		m_bgImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file1"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_rbImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file2"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_sliderImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file3"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_chkImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file4"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_startImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file5"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_initImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file6"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_pauseImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file7"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_fwImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file8"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_bwImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file9"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_stateSdImage = zUtil.loadImage(this, getCodeBase(), m_mediaBase + getParameter("file10"));
		m_loadProgress++;
		if (m_gr != null)
			repaint();
		m_Start = new zImageButton(m_startImage);
		add(m_Start);
		// Each image button gets the full image width and one quarter of its height.
		m_Start.reshape(7, 268, m_startImage.getWidth(this), (m_startImage.getHeight(this) >>> 2));
		m_Start.hide();
		m_Pause = new zImageButton(m_pauseImage);
		add(m_Pause);
		m_Pause.reshape(106, 268, m_pauseImage.getWidth(this), (m_pauseImage.getHeight(this) >>> 2));
		m_Pause.hide();
		m_Init = new zImageButton(m_initImage);
		add(m_Init);
		m_Init.reshape(205, 268, m_initImage.getWidth(this), (m_initImage.getHeight(this) >>> 2));
		m_Init.hide();
		m_bw = new advImageButton(m_bwImage, 500, 50);
		add(m_bw);
		m_bw.reshape(304, 268, m_bwImage.getWidth(this), (m_bwImage.getHeight(this) >>> 2));
		m_bw.hide();
		m_fw = new advImageButton(m_fwImage, 500, 50);
		add(m_fw);
		m_fw.reshape(403, 268, m_fwImage.getWidth(this), (m_fwImage.getHeight(this) >>> 2));
		m_fw.hide();
		m_sdVel = new Slider(m_sliderImage, 314, 178, 462, 178, 20, -5.0d, 5.0d, this);
		m_sdVel.setAbsolutPosition(m_vel);
		m_sdVel.show();
		m_sdRad = new Slider(m_sliderImage, 314, 218, 462, 218, 8, 0.01d, 0.05d, this);
		m_sdRad.setAbsolutPosition(m_rad);
		m_sdRad.show();
		m_sdAcl = new Slider(m_sliderImage, 314, 258, 462, 258, 8, -1.0d, 1.0d, this);
		m_sdAcl.setAbsolutPosition(m_acl);
		// The acceleration slider starts hidden because mode 0 is made active below.
		m_sdAcl.hide();
		m_Chk1 = new CheckButton(m_chkImage);
		add(m_Chk1);
		// Check buttons use half the image width and a quarter of its height.
		m_Chk1.reshape(309, 63, (m_chkImage.getWidth(this) >>> 1), (m_chkImage.getHeight(this) >>> 2));
		m_Chk1.hide();
		m_Chk2 = new CheckButton(m_chkImage);
		add(m_Chk2);
		m_Chk2.reshape(309, 78, (m_chkImage.getWidth(this) >>> 1), (m_chkImage.getHeight(this) >>> 2));
		m_Chk2.hide();
		m_rbState = new RadioButtons();
		m_btState1 = m_rbState.Add(m_rbImage, 309, 12, this);
		m_btState2 = m_rbState.Add(m_rbImage, 309, 28, this);
		m_rbState.hide();
		m_rbState.SetActive(m_btState1);
		// The kinematic fields must be valid before newBackBuffer makes paint take its full
		// drawing path.
		InitData();
		newBackBuffer();
		// On Mac OS the first repaint waits 500 ms.
		if (zUtil.sysIsMacOS()) {
			try {
				Thread.sleep(500);
			}
			catch (Exception e) {
			}
		}
		repaint();
		// Controls appear only once the buffers exist. Pause and backward start disabled because
		// nothing runs yet and t is 0.
		m_Start.show();
		m_Init.show();
		m_Pause.show();
		m_Pause.disable();
		m_fw.show();
		m_bw.show();
		m_bw.disable();
		m_Chk1.show();
		m_Chk2.show();
		m_rbState.show();
	}

	@Override
	public void init() {
		// With no layout manager, the reshape calls in run place controls at absolute pixel
		// positions.
		setLayout(null);
		appHeight = size().height;
		appWidth = size().width;
		m_gr = getGraphics();
		String s = getParameter("background");
		if (s != null) {
			Color t = zUtil.parseHTMLColor(s);
			if (t != null) {
				setBackground(t);
				// Text is drawn in the inverse of the background color, so white becomes black.
				m_stringColor = new Color((255 - t.getRed()), (255 - t.getGreen()), (255 - t.getBlue()));
			}
		}
		m_mediaBase = getParameter("mediabase");
		// A missing prefix becomes empty, so image names are used as given.
		if (m_mediaBase == null)
			m_mediaBase = "";
		m_loadData = new Thread(this);
		m_loadData.start();
	}

	/**
	 * The run ends once the acceleration magnitude exceeds 90. Even at radius 0.05 and speed 5,
	 * mode 0 reaches only 0.05 * 25 = 1.25, so in practice only mode 1 can hit this limit.
	 */
	protected boolean isLimitEnd() {
		if (m_currAcl > 90.0d)
			return true;

		return false;
	}

	@Override
	public boolean mouseDrag(Event ev, int x, int y) {
		if (backBuffer != null) {
			m_sdVel.mouseDrag(x, y);
			m_sdRad.mouseDrag(x, y);
			m_sdAcl.mouseDrag(x, y);
		}
		return true;
	}

	protected boolean isLimitStart() {
		// The comparison is done in float, so a tiny leftover above zero still counts as the
		// start.
		if ((float) m_currTime <= 0.0f)
			return true;

		return false;
	}

	@Override
	public boolean mouseMove(Event ev, int x, int y) {
		if (backBuffer != null) {
			m_sdVel.mouseMove(x, y);
			m_sdRad.mouseMove(x, y);
			m_sdAcl.mouseMove(x, y);
			Container c = getParent();
			// The cursor changes only when the parent is a Frame. Otherwise the cursor is left as
			// it is.
			if (c instanceof Frame) {
				if (IsChangeCursor(m_rbState, x, y) ||
						IsChangeCursor(m_Chk1, x, y) ||
						IsChangeCursor(m_Chk2, x, y) ||
						IsChangeCursor(m_sdVel, x, y) ||
						IsChangeCursor(m_sdRad, x, y) ||
						IsChangeCursor(m_sdAcl, x, y) ||
						IsChangeCursor(m_Start, x, y) ||
						IsChangeCursor(m_Init, x, y) ||
						IsChangeCursor(m_Pause, x, y) ||
						IsChangeCursor(m_bw, x, y) ||
						IsChangeCursor(m_fw, x, y)) {
					((Frame) c).setCursor(Frame.HAND_CURSOR);
				}
				else {
					((Frame) c).setCursor(Frame.DEFAULT_CURSOR);
				}
			}
		}
		return true;
	}
}
