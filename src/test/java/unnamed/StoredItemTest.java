/*
 * Tests stored items in the installation's lists, backed by a data model held in a map, so each
 * write can be read back by a new settings load. Before each test, newInstallation builds that
 * model as a proxy and installs settings on it. The frame test adds, renames, copies and removes
 * frames, then reloads the settings to check what was written. The joystick pattern tests check
 * that copies keep their own button mappings and how pressed buttons turn into outputs and
 * commands.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.urcap.api.domain.data.DataModel;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Named items of the installation (frames, patterns) in their lists, kept in the
 * installation's data model.
 */
public class StoredItemTest {
	private InstallationSettings settings;

	@Before
	public void newInstallation() {
		final Map<String, Object> values = new HashMap<String, Object>();
		// The proxy answers only set and get. set stores the value and returns the previous one,
		// get returns the stored value or the default passed as its second argument, and any other
		// call returns null.
		final DataModel model = (DataModel) Proxy.newProxyInstance(DataModel.class.getClassLoader(),
				new Class[] {DataModel.class}, (proxy, method, args) -> {
					if (method.getName().equals("set")) {
						return values.put((String) args[0], args[1]);
					}
					if (method.getName().equals("get")) {
						return values.getOrDefault((String) args[0], args[1]);
					}
					return null;
				});
		settings = new InstallationSettings(model, null);
		InstallationRegistry.setSettings(settings);
	}

	/** Added, renamed, copied and deleted as the list panel's callbacks do; the copy is its own. */
	@Test
	public void frameIsAddedRenamedCopiedAndDeleted() throws Exception {
		final StoredItemList store = InstallationRegistry.referenceFrames;
		final ReferenceFrame frame = new ReferenceFrame();
		frame.poseValues = new double[] {0.1, 0.2, 0.3, 0, 0, 1};
		frame.setName("first");
		store.add(frame);
		frame.setName("renamed");
		// addOrReplace with the same item stores the new name without adding a second entry, as
		// names() shows below.
		store.addOrReplace(frame);
		final ReferenceFrame copy = (ReferenceFrame) frame.copy();
		// the copy gets the time it is made, later than the original's
		Thread.sleep(2);
		copy.updateTime();
		copy.setName("copy");
		store.add(copy);
		// The default is stored as the frame's time, so removing that frame leaves no item that
		// matches it.
		store.setDefaultTime(frame.getTime());
		assertEquals(Arrays.asList("renamed", "copy"), store.names());
		assertSame(frame, store.defaultItem());
		store.remove(frame);
		assertEquals(Arrays.asList("copy"), store.names());
		// with the default gone, the first item stands in
		assertSame(copy, store.defaultItem());
		copy.poseValues[0] = 0.5;
		store.addOrReplace(copy);
		// The copy has its own pose array, so changing it leaves the original's 0.1 in place.
		assertEquals(0.1, frame.poseValues[0], 0.0);

		// Loading the same model again reads the list from storage instead of from the objects in
		// memory.
		InstallationRegistry.setSettings(settings);
		final ReferenceFrame read = (ReferenceFrame) InstallationRegistry.referenceFrames.findByName("copy");
		assertEquals(copy.getTime(), read.getTime());
		// The stored 0.5 m and 1 rad read back as 500 mm and toDegrees(1) degrees. The stored 0.2
		// and 0.3 m read back as 200 and 300.
		assertArrayEquals(new double[] {500, 200, 300, 0, 0, Math.toDegrees(1)}, read.copyPose().valuesInMillimetresAndDegrees(), 1e-9);
	}

	@Test
	public void patternCopyKeepsItsOwnButtons() {
		final JoystickPattern pattern = new JoystickPattern(TrackerDeviceKind.OPEN_VR);
		pattern.button(2).setOutput(MappingOutput.ROBOT_OUTPUT, 5);
		final JoystickPattern copy = (JoystickPattern) pattern.copy();
		copy.button(2).setOutput(MappingOutput.MIMIC_FUNCTION, DeviceCommand.RECORD);
		assertEquals(MappingOutput.ROBOT_OUTPUT, pattern.button(2).outputTarget);
		assertEquals(DeviceCommand.RECORD, copy.button(2).mimicFunction);
		assertEquals(TrackerDeviceKind.OPEN_VR, copy.trackerKind);
	}

	@Test
	public void pressedButtonsSetOutputsAndChooseFunctions() {
		final JoystickPattern pattern = new JoystickPattern(MappingInput.SERVER_INPUT, TrackerDeviceKind.OPEN_VR);
		pattern.button(0).setOutput(MappingOutput.ROBOT_OUTPUT, 3);
		pattern.button(1).setInput(MappingInput.ROBOT_INPUT, 2);
		pattern.button(1).setOutput(MappingOutput.MIMIC_FUNCTION, DeviceCommand.MOVE);
		final byte[] pressed = {1, 0, 0, 0};
		// Button 0 is pressed and drives robot output 3, so the outputs 0b0001 gain bit 3 and
		// become 0b1001.
		assertEquals(0b1001L, pattern.applyButtonOutputs(0b0001L, 0L, pressed));
		// With no button pressed, that output bit is cleared again, turning 0b1001 into 0b0001,
		// and the other bits are kept.
		assertEquals(0b0001L, pattern.applyButtonOutputs(0b1001L, 0L, new byte[4]));
		assertEquals(DeviceCommand.NONE, pattern.pressedCommand(0L, pressed));
		// Button 1 reads robot input 2, so MOVE is chosen only when bit 2 (0b100) of the robot
		// inputs is set. Button 0's press maps to an output and gives no command.
		assertEquals(DeviceCommand.MOVE, pattern.pressedCommand(0b100L, pressed));
	}
}
