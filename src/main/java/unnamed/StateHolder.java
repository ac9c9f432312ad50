package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What StateClickListener and StateItemListener record of a box: whether it was clicked and
 * whether it is selected. Nothing is recorded while state is null.
 */
final class StateHolder {
	static final class State {
		boolean clicked;
		boolean selected;
	}

	AtomicReference<State> state;
}
