package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class coM2 extends KeyboardInputCallback 
{
	private String previousName;
	private COm2 owner;



	coM2(COm2 co, String s)
	{
		owner = co;
		previousName = s;
	}



	/**
	 * Stores the new name under "recordName" before passing both the previous and the new name to
	 * TrajectoryStore.
	 */
	public final void onOk(Object value)
	{
		final String s = (String)value;
		final coM2 m = this;
		m.owner.License.set("recordName", s);
		m.owner.setText(s);
		COm2.access$100(m.owner);
		TrajectoryStore.withdraw(m.previousName, m.owner.license);

		if(!m.owner.const__2())
			TrajectoryStore.announce(s, m.owner.license);

		m.owner.valid.public__2();
	}

}
