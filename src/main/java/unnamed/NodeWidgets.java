/*
 * Collects a node's data-bound widgets in the order they are added, so that the node's data model
 * can be pushed to them. bindModel hands them the model and API provider once per widget set.
 * loadModel passes the model to every widget on each call. The add methods create one widget,
 * append it and return it.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Vector;

public final class NodeWidgets {
	/**
	 * A raw Vector holding fF resolvables in add order. bindModel and loadModel walk it in that
	 * order.
	 */
	private final Vector resolvables = new Vector();
	/**
	 * Becomes true after the first bindModel call, even when the list is empty. Later calls resolve
	 * nothing.
	 */
	public boolean bound;

	public NodeWidgets() {
		bound = false;
	}

	public final void bindModel(DataModel data, ProgramAPIProvider apiProvider) {
		if (!bound)
			for (fF resolvable : (Vector<fF>) resolvables)
				resolvable.bindModel(data, apiProvider);

		bound = true;
	}

	/**
	 * Unlike bindModel, this passes the data model to every resolvable on every call.
	 */
	public final void loadModel(DataModel data) {
		for (fF resolvable : (Vector<fF>) resolvables)
			resolvable.loadModel(data);
	}

	/**
	 * Each add method appends, then returns the last element, which is the widget just added. A
	 * widget added after the first bindModel still gets loadModel calls but never a bindModel
	 * call.
	 */
	public final RecordNameField addRecordNameField(fF iResolveable, TrajectoryKind callback) {
		resolvables.add(new RecordNameField(iResolveable, callback));
		return (RecordNameField) resolvables.elementAt(resolvables.size() - 1);
	}

	public final ToolComboBox addToolComboBox() {
		resolvables.add(new ToolComboBox());
		return (ToolComboBox) resolvables.elementAt(resolvables.size() - 1);
	}

	public final ItemComboBox addConveyorComboBox() {
		// The same combo class serves conveyors, joysticks and reference frames, told apart by the
		// ItemType given.
		resolvables.add(new ItemComboBox(ItemType.CONVEYOR));
		return (ItemComboBox) resolvables.elementAt(resolvables.size() - 1);
	}

	public final ItemComboBox addJoystickComboBox() {
		resolvables.add(new ItemComboBox(ItemType.JOYSTICK));
		return (ItemComboBox) resolvables.elementAt(resolvables.size() - 1);
	}

	public final ItemComboBox addReferenceFrameComboBox() {
		resolvables.add(new ItemComboBox(ItemType.REFERENCE_FRAME));
		return (ItemComboBox) resolvables.elementAt(resolvables.size() - 1);
	}
}
