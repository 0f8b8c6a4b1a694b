/*
 * Opens the shipped page in a Sim6Viewer before each test, waits for the applet's nine controls,
 * and closes it afterwards on the AWT event thread. Controls are reached by their index among the
 * applet's children and state by reflection on Sim6's private fields. Pictures come from painting
 * the applet into a 500 by 300 image on the event thread and reading single pixels. Some tests
 * call timerAction or Forward directly to advance one step without waiting on a timer.
 */
import static org.junit.Assert.*;

import com.maris.awt.CheckButton;
import com.maris.awt.Slider;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Each test starts Sim6 as its user does, through the viewer and the shipped page, and drives it by its controls.
public class Sim6Test {
	/**
	 * Indexes of the controls in the applet's child order.
	 */
	private static final int START = 0, PAUSE = 1, INIT = 2, BACKWARD = 3, FORWARD = 4, CHECK_V = 5, CHECK_A = 6, RADIO1 = 7, RADIO2 = 8;
	/**
	 * Colours sampled from shots: the ball, the velocity vector and the acceleration vector.
	 */
	private static final Color BALL = new Color(52, 147, 235), VEL = new Color(170, 18, 47), ACL = new Color(198, 84, 8);
	private Sim6Viewer m_viewer;
	private Sim6 m_sim;

	@Before
	public void open() throws Exception {
		m_viewer = Sim6Viewer.open(Sim6Viewer.class.getResource("Sim6.html"));
		m_sim = (Sim6) m_viewer.getComponent(0);
		// Polls every 50 ms for up to 200 rounds, about 10 s, until nine children exist and the
		// second radio button is visible; if that never happens the test goes on regardless.
		for (int n = 0; n < 200 && !(m_sim.getComponentCount() == 9 && control(RADIO2).isVisible()); n++)
			Thread.sleep(50);
	}

	@After
	public void close() throws Exception {
		// as the window's close does it, on the event thread
		EventQueue.invokeAndWait(m_viewer::close);
	}

	private Component control(int n) {
		return m_sim.getComponent(n);
	}

	private void mouse(Component c, int id) {
		// A button-1 event at (2, 2), inside any control, delivered through dispatchEvent on the
		// calling thread.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 2, 2, 1, false, MouseEvent.BUTTON1));
	}

	private void click(Component c) {
		mouse(c, MouseEvent.MOUSE_PRESSED);
		mouse(c, MouseEvent.MOUSE_RELEASED);
	}

	private Object field(String name) throws Exception {
		Field f = Sim6.class.getDeclaredField(name);
		f.setAccessible(true);
		// setAccessible lets the test read Sim6's private fields.
		return f.get(m_sim);
	}

	private double value(String name) throws Exception {
		// The field must hold a double, which is unboxed here.
		return (Double) field(name);
	}

	private BufferedImage shot() throws Exception {
		BufferedImage img = new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		// invokeAndWait returns only once paint has finished, so the image is complete when read.
		EventQueue.invokeAndWait(() -> m_sim.paint(g));
		return img;
	}

	@Test
	public void startShowsTheFirstScene() throws Exception {
		assertTrue(control(START).isEnabled());
		assertFalse(control(PAUSE).isEnabled());
		// a disabled button sends no action: Pause would free Backward
		click(control(PAUSE));
		assertFalse(control(BACKWARD).isEnabled());
		// 0.27 is r ω² with r 0.03 m and ω 3 rad/s: 0.03 × 9.
		assertEquals(0.27, value("m_currAcl"), 1e-9);
		// the ball 3 cm right of the centre
		assertEquals(BALL.getRGB(), shot().getRGB(198, 127));
	}

	@Test
	public void startRunsAndPauseStops() throws Exception {
		click(control(START));
		assertFalse(control(START).isEnabled());
		Thread.sleep(300);
		double t = value("m_currTime");
		assertTrue(t > 0.0);
		// Each tick adds exactly 0.05 s, so the time is a whole multiple of it.
		assertEquals(0.0, Math.IEEEremainder(t, 0.05), 1e-9);
		assertNotEquals(BALL.getRGB(), shot().getRGB(198, 127));
		click(control(PAUSE));
		// The shot runs on the event thread after events queued before it, so the time read next
		// is settled.
		shot();
		t = value("m_currTime");
		Thread.sleep(200);
		assertEquals(t, value("m_currTime"), 0.0);
		click(control(START));
		// One tick by hand, without waiting on the timer.
		m_sim.timerAction(null);
		assertTrue(value("m_currTime") > t);
	}

	@Test
	public void acceleratedMotionPausesPastTheLimit() throws Exception {
		click(control(RADIO2));
		// A second click on the active radio button does nothing, since its clicked() ignores a
		// checked button.
		click(control(RADIO2));
		assertTrue(((CheckButton) control(RADIO2)).isCheck());
		assertTrue(((Slider) field("m_sdAcl")).isVisible());
		click(control(START));
		// Ticks by hand, at most 10000 times, until the run stops on its own past the acceleration
		// limit.
		for (int n = 0; n < 10000 && (Boolean) field("m_isRun"); n++)
			m_sim.timerAction(null);
		assertTrue(value("m_currAcl") > 90.0);
		assertFalse((Boolean) field("m_isRun"));
		assertFalse(control(START).isEnabled());
		assertFalse(control(FORWARD).isEnabled());
	}

	@Test
	public void forwardAndBackwardStep() throws Exception {
		click(control(FORWARD));
		// One Forward step adds exactly 0.05 s.
		assertEquals(0.05, value("m_currTime"), 0.0);
		click(control(BACKWARD));
		assertEquals(0.0, value("m_currTime"), 0.0);
		assertFalse(control(BACKWARD).isEnabled());
		// Held down, Forward acts on press and then repeats while pressed; at least 0.15 s means
		// three or more steps, and the time then stays put after release.
		mouse(control(FORWARD), MouseEvent.MOUSE_PRESSED);
		Thread.sleep(800);
		mouse(control(FORWARD), MouseEvent.MOUSE_RELEASED);
		double t = value("m_currTime");
		assertTrue(t >= 0.15);
		Thread.sleep(200);
		assertEquals(t, value("m_currTime"), 0.0);
	}

	@Test
	public void initGoesBackToTheStart() throws Exception {
		click(control(START));
		m_sim.timerAction(null);
		click(control(INIT));
		assertEquals(0.0, value("m_currTime"), 0.0);
		assertTrue(((Slider) field("m_sdVel")).isEnabled());
		assertTrue(control(RADIO1).isEnabled());
		assertTrue(control(START).isEnabled());
		assertFalse(control(PAUSE).isEnabled());
		assertFalse(control(BACKWARD).isEnabled());
	}

	@Test
	public void slidersMoveByStepsWhileEnabled() throws Exception {
		// ω's knob stands at 3 rad/s; a quarter of the way is step 5 of 20
		m_sim.mouseDown(null, 432, 178);
		m_sim.mouseDrag(null, 351, 178);
		// The move ends the drag before the value is read.
		m_sim.mouseMove(null, 351, 178);
		assertEquals(-2.5, value("m_vel"), 0.0);
		// r's knob dragged past its end stops at 5 cm, and the ball with it
		m_sim.mouseDown(null, 388, 218);
		m_sim.mouseDrag(null, 480, 218);
		m_sim.mouseMove(null, 480, 218);
		// From x 198 at 3 cm to 242 at 5 cm the ball moves 22 px per cm, which puts the centre at
		// x 132.
		assertEquals(BALL.getRGB(), shot().getRGB(242, 127));
		// After a step the sliders no longer move, so this drag leaves ω at -2.5.
		click(control(FORWARD));
		m_sim.mouseDown(null, 351, 178);
		m_sim.mouseDrag(null, 462, 178);
		assertEquals(-2.5, value("m_vel"), 0.0);
	}

	@Test
	public void vectorsShowOnlyWhileChecked() throws Exception {
		// V runs down from the ball, A left to the centre
		BufferedImage img = shot();
		// Pixels just below the ball and just left of it lie on the V and A arrows.
		assertNotEquals(VEL.getRGB(), img.getRGB(198, 137));
		assertNotEquals(ACL.getRGB(), img.getRGB(185, 132));
		click(control(CHECK_V));
		img = shot();
		assertEquals(VEL.getRGB(), img.getRGB(198, 137));
		assertNotEquals(ACL.getRGB(), img.getRGB(185, 132));
		// Turns A on and V off.
		click(control(CHECK_A));
		click(control(CHECK_V));
		img = shot();
		assertNotEquals(VEL.getRGB(), img.getRGB(198, 137));
		assertEquals(ACL.getRGB(), img.getRGB(185, 132));
	}

	@Test
	public void handCursorOverEnabledControls() {
		// (20, 275) lies over Start, (120, 275) over Pause and (432, 178) on ω's knob; the test
		// reads the viewer frame's cursor.
		m_sim.mouseMove(null, 20, 275);
		assertEquals(Frame.HAND_CURSOR, m_viewer.getCursorType());
		// Pause is disabled
		m_sim.mouseMove(null, 120, 275);
		assertEquals(Frame.DEFAULT_CURSOR, m_viewer.getCursorType());
		m_sim.mouseMove(null, 432, 178);
		assertEquals(Frame.HAND_CURSOR, m_viewer.getCursorType());
		// The enter event sets the button's hover flag, which RadioButtons.inside reads.
		mouse(control(RADIO1), MouseEvent.MOUSE_ENTERED);
		m_sim.mouseMove(null, 315, 18);
		assertEquals(Frame.HAND_CURSOR, m_viewer.getCursorType());
		mouse(control(RADIO1), MouseEvent.MOUSE_EXITED);
		m_sim.mouseMove(null, 150, 150);
		assertEquals(Frame.DEFAULT_CURSOR, m_viewer.getCursorType());
	}

	@Test
	public void calculateFollowsTheMotionInBothModes() throws Exception {
		// Twenty steps of 0.05 s reach t = 1 s, so θ = 3 rad at ω = 3 rad/s.
		for (int n = 0; n < 20; n++)
			m_sim.Forward();
		// uniform: θ = ωt, a = rω²
		assertEquals(0.03 * Math.cos(3.0), value("m_currX"), 1e-12);
		// x = r cos θ and the y velocity is r ω cos θ.
		assertEquals(0.03 * 3.0 * Math.cos(3.0), value("m_currVelY"), 1e-12);
		assertEquals(0.27, value("m_currAcl"), 1e-12);
		// accelerated, α = 0.2: θ = ωt + αt²/2, ω(t) = ω + αt, a = r √(ω(t)⁴ + α²)
		click(control(RADIO2));
		assertEquals(0.03 * Math.sin(3.1), value("m_currY"), 1e-12);
		assertEquals(-0.03 * Math.sin(3.1) * 3.2, value("m_currVelX"), 1e-12);
		assertEquals(0.03 * Math.sqrt(Math.pow(3.2, 4) + 0.04), value("m_currAcl"), 1e-12);
	}
}
