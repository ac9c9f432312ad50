package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Vector;

public final class COM2 {
	private final Vector resolvables = new Vector();
	/**
	 * Becomes true after the first bindModel call, even when the list is empty. Later calls resolve
	 * nothing.
	 */
	public boolean int__2;

	public COM2() {
		int__2 = false;
	}

	/**
	 * Resolution with the API provider happens once per instance.
	 */
	public final void License(DataModel data, ProgramAPIProvider apiProvider) {
		if (!int__2)
			for (fF resolvable : (Vector<fF>) resolvables)
				resolvable.license(data, apiProvider);

		int__2 = true;
	}

	/**
	 * Unlike bindModel, this passes the data model to every resolvable on every call.
	 */
	public final void license(DataModel data) {
		for (fF resolvable : (Vector<fF>) resolvables)
			resolvable.license(data);
	}

	/**
	 * Each factory appends to the list and returns the element it just added. Resolution follows
	 * registration order.
	 */
	public final COm2 license(fF iResolveable, aS callback) {
		resolvables.add(new COm2(iResolveable, callback));
		return (COm2) resolvables.elementAt(resolvables.size() - 1);
	}

	public final aP license() {
		resolvables.add(new aP());
		return (aP) resolvables.elementAt(resolvables.size() - 1);
	}

	public final Com2 license_2() {
		resolvables.add(new Com2(ItemType.CONVEYOR));
		return (Com2) resolvables.elementAt(resolvables.size() - 1);
	}

	public final Com2 License() {
		resolvables.add(new Com2(ItemType.JOYSTICK));
		return (Com2) resolvables.elementAt(resolvables.size() - 1);
	}

	public final Com2 daemon() {
		resolvables.add(new Com2(ItemType.REFERENCE_FRAME));
		return (Com2) resolvables.elementAt(resolvables.size() - 1);
	}
}
