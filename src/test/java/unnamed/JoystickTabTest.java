/*
 * Drives the joystick tab end to end on a frame that is packed and shown. A pose-tracker pattern
 * is added to the registry, and the view is built and opened. The offset panel and the mapping
 * dialog are then filled, and their apply and save listeners are fired by hand. The settings are
 * rebuilt from the fixture's data model, and the pattern found again by its time must carry the
 * offset and the first button's robot-output mapping.
 */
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
		JoystickPattern pattern = new JoystickPattern(TrackerDeviceKind.POSE_TRACKER);
		pattern.setName("Mine");
		InstallationRegistry.joysticks.add(pattern);
		JoystickView view = new JoystickView();
		JoystickContribution contribution = new JoystickContribution(view);
		JFrame frame = new JFrame();
		view.buildUI((JPanel) frame.getContentPane(), contribution);
		frame.pack();
		frame.setVisible(true);
		contribution.openView();
		view.patternList.addItem(pattern);
		view.offsetPanel.setValues(new double[] { 10, 20, 30, 0, 0, 45 });
		view.mappingDialog.show();
		// The first row's output: robot output 1
		InstallationFixture.find(view.mappingDialog.license_3.getContentPane(), SeparatedComboBox.class).get(1).setSelectedItem(Z.digitalOutput(1));
		// Listeners are called directly with a null event, so their handlers must not read it.
		// Applying must also hide the dialog window.
		new MappingApplyListener(view.mappingDialog).mousePressed(null);
		assertFalse(view.mappingDialog.license_3.isVisible());
		new JoystickSaveListener(view).mousePressed(null);

		// The settings are rebuilt from the fixture's data model before the lookup, so the
		// assertions below check the pattern as found after that rebuild.
		InstallationRegistry.setSettings(new InstallationSettings(installation.model, InstallationFixture.host.values));
		JoystickPattern saved = (JoystickPattern) InstallationRegistry.joysticks.findByTime(pattern.getTime());
		assertArrayEquals(new double[] { 10, 20, 30, 0, 0, 45 }, saved.gripTransform, 1e-9);
		// The combo set above is the first row's output, so it lands on button index 0.
		assertEquals(MappingOutput.ROBOT_OUTPUT, saved.button(0).outputTarget);
		assertEquals(1, saved.button(0).robotOutput);
		frame.dispose();
	}
}
