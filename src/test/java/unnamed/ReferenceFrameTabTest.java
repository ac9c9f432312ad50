/*
 * Tests the reference frame tab by driving its view and listeners, then checking what reaches the
 * stored frame list. Before each test, open() registers a frame named Table, builds the view on a
 * new panel and opens it. Values come either from setting the pose inputs or from teaching
 * waypoint rows at robot poses placed on the shared host. saved() reloads the settings from the
 * fixture's model before reading, so each assertion sees stored values rather than the view's
 * objects.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import standin.host.HostPendant;

/** The reference frame tab: a frame typed in or taught from three robot positions is saved. */
public class ReferenceFrameTabTest {
	private final HostPendant host = InstallationFixture.host;
	private InstallationFixture installation;
	private ReferenceFrameView view;
	private final ReferenceFrame frame = new ReferenceFrame();
	@Rule
	public Dialogs dialogs = new Dialogs();

	@Before
	public void open() throws Exception {
		installation = new InstallationFixture();
		view = new ReferenceFrameView();
		frame.setName("Table");
		InstallationRegistry.referenceFrames.add(frame);
		ReferenceFrameContribution contribution = new ReferenceFrameContribution(view);
		view.buildUI(new JPanel(), contribution);
		contribution.openView();
		// saved() looks up this frame, so the card must hold this exact object and not an equal
		// copy.
		assertSame(frame, view.calibration.current);
	}

	private double[] saved() {
		InstallationRegistry.setSettings(new InstallationSettings(installation.model, host.values));
		// The frame is looked up by its time, so the item read comes from the reloaded settings
		// and not from the object the test holds.
		return ((ReferenceFrame) InstallationRegistry.referenceFrames.findByTime(frame.getTime())).poseValues;
	}

	/** Teaches the rows of the waypoint card at these positions, in millimetres. */
	private void teach(double[]... positions) {
		new ShowWaypointListener(view).mousePressed(null);
		int row = 0;
		for (JButton button : InstallationFixture.find(view.waypoint.poseGrid, JButton.class))
			if (button.getText().equals(aC.teachText()) && row < positions.length) {
				double[] at = positions[row++];
				// Each position has zero rotation, so the taught frame's orientation comes only
				// from where the three points lie.
				host.interaction.robotPose = host.values.createPose(at[0], at[1], at[2], 0, 0, 0, Length.Unit.MM, Angle.Unit.RAD);
				button.doClick();
			}
	}

	@Test
	public void typedPositionIsSavedInMetresAndRadians() {
		view.calibration.inputs.setValues(new double[] { 250, 0, 100, 0, 0, 90 });
		new ReferenceFrameSaveListener(view.calibration).mousePressed(null);
		// 250 mm becomes 0.25 m and 90 degrees becomes π/2. The store keeps metres and radians,
		// while the inputs use millimetres and degrees.
		assertArrayEquals(new double[] { 0.25, 0, 0.1, 0, 0, Math.PI / 2 }, saved(), 1e-9);
	}

	@Test
	public void frameTaughtFromThreePositionsIsSavedAndShown() {
		// origin, a point on the x axis and one in the xy plane: x along the robot's y
		teach(new double[] { 100, 200, 300 }, new double[] { 100, 300, 300 }, new double[] { 0, 200, 300 });
		new PoseActionListener(view.waypoint).mousePressed(null);
		new StartCalibrationListener(view).mousePressed(null);
		// The second point lies +100 along robot y and the third lies −100 along robot x. So the
		// frame's x axis is robot y, its y axis is robot −x, and the pose is a rotation of π/2
		// about z.
		assertArrayEquals(new double[] { 0.1, 0.2, 0.3, 0, 0, Math.PI / 2 }, saved(), 1e-9);
		assertArrayEquals(new double[] { 100, 200, 300, 0, 0, 90 }, view.calibration.inputs.getValues(), 1e-6);
	}

	@Test
	public void rotationRowsStartInTheFirstModesUnit() {
		// the first mode is the rotation vector in radians
		PoseInputPanel inputs = new PoseInputPanel("Position", 400, 300, true);
		// Rows 3 to 5 are the rotation fields, and a maximum of 2π shows they start in radians.
		for (int row = 3; row < 6; row++)
			assertEquals(2 * Math.PI, ((NumericField) inputs.fields.get(row)).maximum, 1e-9);
	}

	@Test
	public void frameWithAPositionNotTaughtIsRefused() throws Exception {
		teach(new double[] { 100, 200, 300 }, new double[] { 100, 300, 300 });
		new PoseActionListener(view.waypoint).mousePressed(null);
		assertEquals(Strings.poseTitle() + ": " + Strings.teachPositions(), dialogs.next());
		// The refused frame was not saved, so the stored pose is still six zeros.
		assertArrayEquals(new double[6], saved(), 0);
	}
}
