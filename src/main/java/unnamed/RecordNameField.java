package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextField;

/**
 * Name field of the Track and Teach views: the name the recording is saved under, kept in the
 * data model as "recordName". A press opens the keyboard (RecordNameInputCallback). A name already stored for the
 * kind is shown in red, with a tooltip that recording replaces it.
 */
public final class RecordNameField extends JTextField implements fF {

	DataModel License;
	final TrajectoryKind license;
	final fF valid;
	private boolean stored = false;



	/**
	 * refresh is told (public__2) when a new name has been entered.
	 */
	public RecordNameField(final fF refresh, final TrajectoryKind kind)
	{
		valid = refresh;
		license = kind;
		setEditable(false);
		setFont(de.style().headingFont());
		setPreferredSize(new Dimension(0, de.style().mediumSize()));
		final RecordNameField field = this;
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(final MouseEvent event) {
				if(field.isEnabled() && field.License != null)
					KeyboardInputs.show(field, field.getText(), new ArrayList(), new RecordNameInputCallback(field, field.getText()));
			}
		});
	}



	@Override
	public final void bindModel(final DataModel model, final ProgramAPIProvider api)
	{
		License = model;
	}



	@Override
	public final void loadModel(final DataModel model)
	{
		License = model;
		setText(model.get("recordName", ""));
		markIfStored(this);
	}



	/**
	 * Whether a trajectory of the field's name is already stored for its kind.
	 */
	final boolean isStored()
	{
		return stored;
	}



	static void markIfStored(final RecordNameField field)
	{
		final String name = field.getText();
		field.stored = !name.isEmpty() && Arrays.asList(TrajectoryStore.names(field.license, false)).contains(name);
		field.setForeground(field.stored ? Color.RED : Color.BLACK);
		field.setToolTipText(field.stored ? coM4.trajectoryExistsMessage(1) + " " + coM4.trajectoryExistsMessage(2) : null);
	}
}
