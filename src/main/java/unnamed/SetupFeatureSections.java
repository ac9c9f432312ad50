package unnamed;

import java.awt.Dimension;

import javax.swing.JPanel;

public final class SetupFeatureSections 
{
	public SectionPanel setupSection;
	public SectionPanel featuresSection;



	/**
	 * Setup goes in row 0. Features goes in row 1 only when its panel is given; otherwise featuresSection
	 * stays null.
	 */
	public final JPanel build(JPanel setupPanel, JPanel featuresPanel, Dimension size, int columns, fF playbackListener)
	{
		final GridPanel layout = new GridPanel(size.width, size.height, 0, true);
		setupSection = new SectionPanel(coM4.setup(), setupPanel, size.width, columns, playbackListener);
		layout.add(setupSection, 0, 0);
		
		if(featuresPanel != null)
		{
			featuresSection = new SectionPanel(coM4.features(), featuresPanel, size.width, columns, playbackListener);
			layout.add(featuresSection, 0, 1);
		}

		return layout;
	}



	/**
	 * With both sections present, exactly one is selected: features if setup is selected,
	 * otherwise setup.
	 */
	public final void toggleSection()
	{
		if(featuresSection != null)
		{
			if(setupSection.selected)
			{
				setupSection.setSelected(false);
				featuresSection.setSelected(true);
			}
			else
			{
				setupSection.setSelected(true);
				featuresSection.setSelected(false);
			}
		}
		else
			setupSection.setSelected(true);
	}
}
