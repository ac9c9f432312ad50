package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

/** The joystick tab saves a pattern's offset and the mapping chosen in its dialog. */
public class JoystickTabTest {

	@Test
	public void patternOffsetAndMappingAreSaved() throws Exception {
		InstallationFixture installation = new InstallationFixture();
		JoystickPattern pattern = new JoystickPattern(int_.POSE_TRACKER);
		pattern.setName("Mine");
		coN.license.license(pattern);
		lpT8 view = new lpT8();
		LPt8 contribution = new LPt8(view);
		JFrame frame = new JFrame();
		view.buildUI((JPanel) frame.getContentPane(), contribution);
		frame.pack();
		frame.setVisible(true);
		contribution.openView();
		view.license_2.Valid(pattern);
		view.license_3.Valid(new double[] { 10, 20, 30, 0, 0, 45 });
		view.license_5.show();
		// The first row's output: robot output 1
		InstallationFixture.find(view.license_5.license_3.getContentPane(), aV.class).get(1).setSelectedItem(Z.valid(1));
		new LpT9(view.license_5).mousePressed(null);
		assertFalse(view.license_5.license_3.isVisible());
		new lPt9(view).mousePressed(null);

		coN.license(new InstallationSettings(installation.model, InstallationFixture.host.values));
		JoystickPattern saved = (JoystickPattern) coN.license.findByTime(pattern.getTime());
		assertArrayEquals(new double[] { 10, 20, 30, 0, 0, 45 }, saved.gripTransform, 1e-9);
		assertEquals(prN.ROBOT_OUTPUT, saved.license(0).license);
		assertEquals(1, saved.license(0).else__2);
		frame.dispose();
	}
}
