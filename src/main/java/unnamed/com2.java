package unnamed;

import java.awt.Dimension;

import javax.swing.JPanel;

public final class com2 
{
	public SectionPanel license;
	public SectionPanel License;



	/**
	 * Setup goes in row 0. Features goes in row 1 only when its panel is given; otherwise License
	 * stays null.
	 */
	public final JPanel license(JPanel setupPanel, JPanel featuresPanel, Dimension size, int columns, fF playbackListener)
	{
		final GridPanel layout = new GridPanel(size.width, size.height, 0, true);
		license = new SectionPanel(coM4.setup(), setupPanel, size.width, columns, playbackListener);
		layout.add(license, 0, 0);
		
		if(featuresPanel != null)
		{
			License = new SectionPanel(coM4.features(), featuresPanel, size.width, columns, playbackListener);
			layout.add(License, 0, 1);
		}

		return layout;
	}



	/**
	 * With both sections present, exactly one is selected: features if setup's default__2 is set,
	 * otherwise setup.
	 */
	public final void short__2()
	{
		if(License != null)
		{
			if(license.selected)
			{
				license.setSelected(false);
				License.setSelected(true);
			}
			else
			{
				license.setSelected(true);
				License.setSelected(false);
			}
		}
		else
			license.setSelected(true);
	}
}
