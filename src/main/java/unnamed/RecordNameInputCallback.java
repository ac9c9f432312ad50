package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class RecordNameInputCallback extends KeyboardInputCallback 
{
	private String previousName;
	private RecordNameField owner;



	RecordNameInputCallback(RecordNameField co, String s)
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
		final RecordNameInputCallback m = this;
		m.owner.License.set("recordName", s);
		m.owner.setText(s);
		RecordNameField.markIfStored(m.owner);
		TrajectoryStore.withdraw(m.previousName, m.owner.license);

		if(!m.owner.isStored())
			TrajectoryStore.announce(s, m.owner.license);

		m.owner.valid.recordNameChanged();
	}

}
