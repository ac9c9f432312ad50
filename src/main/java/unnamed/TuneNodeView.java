/*
 * Builds and drives the Swing panel of the tune node, laid out in three rows: a header with the
 * continue button; a middle area holding an image with a form overlay and a card panel with one
 * card per correction type; and a scrollable timeline of four buttons. buildUI has to run first,
 * since it creates the widgets the other methods use and attaches listeners, each of which holds
 * this view and reaches the contribution through nodeProvider. Methods that change the trajectory
 * combo detach its item listener while they work, so changes made in code do not fire it. showMode
 * adds or removes the reference frame combo from the form according to the mode.
 */
package unnamed;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicNodeImage;

public final class TuneNodeView implements SwingProgramNodeView , fF {
	
	/**
	 * Set in buildUI. The listeners, sectionHeaderClicked and outputsChanged call get() on it and
	 * cast the result to TuneNodeContribution; selectStep checks it for null first.
	 */
	ContributionProvider nodeProvider;
	public Timeline scrollHelper;
	final NodePanelFactory layout = new NodePanelFactory();
	/**
	 * The contribution hands this to its super constructor, and buildUI adds the tool, joystick
	 * and reference frame combos through it.
	 */
	final NodeWidgets panelBuilder = new NodeWidgets();

	SetupFeatureSections trackView;

	/**
	 * Created together with the view but built later, inside the pose card. The contribution calls
	 * reloadFrames, setAxes and selectFrame on it.
	 */
	public  ConstraintPanel constraintPanel =  new ConstraintPanel();

	public void buildUI(JPanel parent, ContributionProvider provider) {
		
		this.nodeProvider = provider;
		
		GridPanel panelLayout;
		final DisplayStyle  style;
		{
			 style = de.style();
			panelLayout = new GridPanel(style.frameSizes().width(), style.frameSizes().height(), 0, true);
			// Row 0 holds the continue header, row 1 the track view and row 2 the button timeline.
			panelLayout.setRowSizes(new int[] { 50, -1, 140 });
		}
		
		{
			// TuneContinueListener ignores presses while this button is disabled.
			previewHelper = new FillButton(Lpt3.continueText());
			panelLayout.add(layout.createAutoContinuePanel(new Dimension(panelLayout.getColumnWidth(0), panelLayout.getRowHeight(0)),
					com9.title(), previewHelper), 0, 0);
		}

		{
					
			trackView = new SetupFeatureSections();
			
			// Row 1 height minus twice the margin; the shift doubles the margin. Example: a row of
			// 400 with a margin of 10 gives 380.
			Dimension trackDimension = layout
					.createDimension(panelLayout.getRowHeight(1) - (style.frameSizes().margin() << 1));
			
			Dimension dimension = trackDimension;

			{
				
				// create a form to overlay the canvas
				Dimension BigButtonScreenWidth = dimension ;
				
				String user_message = "";// Display a message on the track view or not
		
				GridPanel canvasLayout = NodePanelFactory.createImagePanel(BigButtonScreenWidth, MimicNodeImage.TUNE_TRACK, user_message);
		
				// The form takes the size of cell (1, 1) of the image panel and is placed into
				// that cell below.
				formLayout = new GridPanel(canvasLayout.getColumnWidth(1), canvasLayout.getRowHeight(1) , 4,true);
				formLayout.setBackground(new Color(248, 248, 248));
		
				// Define 2 columns and 6 rows of the standard row height
				final int rowHeight = de.style().mediumSize();
				// Two columns, the first 155 wide, and six rows of medium height followed by one
				// more row.
				formLayout.setSizes(new int[] { 155, -1 }, new int[] { rowHeight, rowHeight,
						rowHeight, rowHeight, rowHeight, rowHeight, -1 });
				
				// add the track / teach radio buttons to the overlay form
				trackRadio = new JRadioButton(coM4.rbTrack());
	
				trackRadio.setFont(de.style().headingFont());
				trackRadio.setBackground(ColorPalette.lightColor());
	
				teachRadio = new JRadioButton(coM4.rbTeach());
				teachRadio.setFont(de.style().headingFont());		
				teachRadio.setBackground(ColorPalette.lightColor());
	
				// The group makes track and teach mutually exclusive. license(TuneMode) selects one of
				// them to mirror the mode.
				ButtonGroup group = new ButtonGroup();
				group.add(trackRadio);
				group.add(teachRadio);

				formLayout.add(trackRadio,0, 0, 1, 1);
				formLayout.add(teachRadio,1, 0, 1, 1);
	
				// add drop down for step selection
				JLabel stepLabel = new JLabel(coM4.selectTrajectory());
				stepLabel.setFont(de.style().headingFont());		
				formLayout.add(stepLabel,0, 1);
				// Its item listener is swapped out by selectStep and setStepNames, so the combo
				// must exist before stepListener is attached at the end of buildUI.
				stepCombo = new FixedRowComboBox(de.style().mediumSize());
				formLayout.add(stepCombo,1, 1);
				
				
				// add mode field 
				ToolComboBox valueField = panelBuilder.addToolComboBox();
	
		
				JLabel modeLabel = new JLabel(coM4.robotTcp());
				modeLabel.setFont(de.style().headingFont());		
				formLayout.add(modeLabel, 0, 2);
				formLayout.add(valueField, 1, 2);
	
				
				JLabel stepFieldLabel = new JLabel(coM4.joystick());
				stepFieldLabel.setFont(de.style().headingFont());
				formLayout.add(stepFieldLabel,0, 3);
				formLayout.add(panelBuilder.addJoystickComboBox(), 1,3);		
	
				
				valueLabel = new JLabel(coM4.referenceFrame());
				valueLabel.setFont(de.style().headingFont());		
				formLayout.add(valueLabel,0, 4);
				// The cell (1, 4) must match the one license(TuneMode) re-adds the helper to in teach
				// mode.
				valueHelper = panelBuilder.addReferenceFrameComboBox();
	
				// display formatted values
				formLayout.add(valueHelper, 1,4);		
	
				// add field to display command
				JLabel commandLabel = new JLabel(coM4.dryRunOption());
				commandLabel.setFont(de.style().headingFont());		
				formLayout.add(commandLabel, 0, 5);
	
				// The switch is two pixels shorter than row 4 of the form.
				validField = new SwitchCheckBox(new Dimension(-1, formLayout.getRowHeight(4) - 2));
				validField.setBackground(new Color(248, 248, 248));
				formLayout.add(validField, 1,  5);
	
	
				canvasLayout.add(formLayout, 1, 1);
	
				// The contribution disables this panel recursively while control is running.
				mainPanel = canvasLayout;
			}

			// This dimension uses the full row height, unlike the track dimension, which subtracts
			// the margins.
			Dimension viewDimension = layout.createDimension(panelLayout.getRowHeight(1));

			// mode selector with one card per mode
			{
				GridPanel modeLayout = new GridPanel(dimension.width, dimension.height, 0, false);
				// When de.softwareMajorVersion() returns 5, the margins are 27 and the selector is 160 wide.
				// Otherwise the margins are 10 and the selector is 120 wide.
				if (de.softwareMajorVersion() == 5) {
					modeLayout.setSizes(new int[] { 27, 160, 10, -1, 27 }, new int[] { 27, -1, 27 });
				} else {
					modeLayout.setSizes(new int[] { 10, 120, 10, -1, 10 }, new int[] { 10, -1, 10 });
				}

				// LinkedHashMap keeps insertion order: pose, speed, output.
				Map<String, Color> modeColors = new LinkedHashMap<>();
				modeColors.put(CorrectionType.POSE.displayText(), new Color(241, 76, 91));
				modeColors.put(CorrectionType.SPEED.displayText(), new Color(27, 181, 84));
				modeColors.put(CorrectionType.OUTPUT.displayText(), new Color(252, 230, 61));
				modeSelector = new ModeColorList(modeColors);
				modeLayout.add(modeSelector, 1, 1);
				// No selection listener is attached yet, so this fires no card switch. CardLayout
				// shows the first card added, which is the pose card.
				modeSelector.setSelectedIndex(0);

				Dimension cardDimension = new Dimension(modeLayout.getColumnWidth(3), modeLayout.getRowHeight(1));
				cardPanel = new JPanel();
				// Cards are added under the CorrectionType names. showCard switches between them by those
				// same names.
				cardPanel.setLayout(new CardLayout(0, 0));

				// pose card
				{
					GridPanel poseLayout = new GridPanel(cardDimension.width, cardDimension.height, 0, true);
					poseLayout.setBackground(new Color(248, 248, 248));
					// The line height is truncated to an int for the card rows.
					int cardRowHeight = (int) de.style().lineHeight();
					poseLayout.setSizes(new int[] { -1, 10, -1 }, new int[] { cardRowHeight, cardRowHeight, 10,
							cardRowHeight, cardRowHeight, -1 });

					JLabel unitLabel = new JLabel(com9.correction());
					unitLabel.setFont(de.style().headingFont());
					poseLayout.add(unitLabel, 0, 0);

					// Three fixed entries; the contribution keeps the chosen index in
					// selectedIndex and restores it on openView.
					unitCombo = new JComboBox<>();
					unitCombo.addItem(com9.positionAndOrientation());
					unitCombo.addItem(com9.positionOnly());
					unitCombo.addItem(com9.orientationOnly());
					poseLayout.add(unitCombo, 0, 1, 1, 1);

					JLabel unitFieldLabel = new JLabel(com9.threshold());
					unitFieldLabel.setFont(de.style().headingFont());
					poseLayout.add(unitFieldLabel, 0, 3);

					unitField = PanelSwitches.displayField(0);
					poseLayout.add(unitField, 0, 4);

					constraintPanel.background = new Color(248, 248, 248);
					// The constraint panel gets column 2's width and the combined height of rows 0
					// to 5, matching the span it is added with.
					constraintPanel.build(new Dimension(poseLayout.getColumnWidth(2), poseLayout.getRowsHeight(0, 5)));
					poseLayout.add(constraintPanel.content, 2, 0, 1, 6);

					// The card name has to match the string showCard receives from the mode
					// selector, which is the same displayText.
					cardPanel.add(CorrectionType.POSE.displayText(), poseLayout);
				}

				// speed card
				{
					GridPanel speedLayout = new GridPanel(cardDimension.width, cardDimension.height, 0, true);
					speedLayout.setBackground(new Color(248, 248, 248));
					// The label row gets the share of the card height taken by one line. Example:
					// a line height of 40 on a 200-high card gives ratios 0.2 and 0.8. Column 2
					// (0.08) gets no component.
					double labelRatio = de.style().lineHeight() / cardDimension.height;
					speedLayout.setRatios(new double[] { 0.42, 0.3, 0.08, 0.2 }, new double[] { labelRatio, 1.0 - labelRatio });

					JLabel speedLabel = new JLabel(com9.timeout());
					speedLabel.setFont(de.style().headingFont());

					speedField = PanelSwitches.displayField(3);

					serviceField = new SwitchCheckBox(new Dimension(-1, speedLayout.getRowHeight(0)));
					serviceField.setHorizontalAlignment(SwingConstants.RIGHT);
					serviceField.setBackground(new Color(248, 248, 248));

					speedLayout.add(speedLabel, 0, 0);
					speedLayout.add(speedField, 1, 0);
					speedLayout.add(serviceField, 3, 0);

					cardPanel.add(CorrectionType.SPEED.displayText(), speedLayout);
				}

				// output card
				{
					GridPanel outputLayout = new GridPanel(cardDimension.width, cardDimension.height, 0, true);
					outputLayout.setBackground(new Color(248, 248, 248));
					int cardRowHeight = (int) de.style().lineHeight();
					// A fill column, a 5-pixel gap and a 310-wide column for the output switches,
					// which span all three rows.
					outputLayout.setSizes(new int[] { -1, 5, 310 }, new int[] { cardRowHeight, cardRowHeight, -1 });

					JLabel outputLabel = new JLabel(coM4.overrideOutputs());
					outputLabel.setFont(de.style().headingFont());
					outputLayout.add(outputLabel, 0, 0, 1, 1);

					outputField = new SwitchCheckBox(new Dimension(-1, outputLayout.getRowHeight(1)));
					outputField.setBackground(new Color(248, 248, 248));
					outputLayout.add(outputField, 0, 1, 1, 1);

					outputView = new OutputSwitchesPanel(outputLayout.getColumnWidth(2), outputLayout.getRowsHeight(0, 2));
					outputView.setBackground(new Color(248, 248, 248));
					// The switches panel reports changes to outputsChanged, which writes the value
					// into the contribution's extraCount.
					outputView.changeListener = this;
					outputLayout.add(outputView, 2, 0, 1, 3);

					cardPanel.add(CorrectionType.OUTPUT.displayText(), outputLayout);
				}

				modeLayout.add(cardPanel, 3, 1, 1, 1);
				modePanel = modeLayout;
			}
			// Must come after both blocks above, because it takes mainPanel and modePanel as built
			// there.
			panelLayout.add(trackView.build(mainPanel, modePanel, viewDimension, style.frameSizes().margin(), this), 0, 1);
		}

		// display the mode Buttons in a scrollable view
		{		
			final Dimension dim = new Dimension(panelLayout.getColumnWidth(0), panelLayout.getRowHeight(2));
			
			scrollHelper = new Timeline(dim,true,true,true);
			// This local named view refers to the timeline, not to this node view.
			final Timeline  view = scrollHelper;
	
			final int base = 10;
			final Dimension rButtonSize = scrollHelper.buttonRowSize();
	
			final GridPanel buttonLayout = new GridPanel(rButtonSize.width, rButtonSize.height, 0, true);
			
			// Seven columns hold the four buttons at 0, 2, 4 and 6, separated by 5-pixel gaps. The
			// rows are 10, the button row, and 5 (base / 2).
			buttonLayout.setSizes(new int[] { -1, 5, -1, 5, -1, 5, -1 }, new int[] { base, -1, base / 2 });
			{
				poseButtonA = new MoveButton();
				poseButtonA.setPreferredSize(new Dimension(buttonLayout.getColumnWidth(0), buttonLayout.getRowHeight(1)));
				poseButtonA.setMargin(new Insets(0, 0, 0, 0));		
				poseButtonA.setMarkerOnLeft(true);
				poseButtonA.setSlotX(52);
				buttonLayout.add(poseButtonA, 0, 1, 1, 1);
			}
			{
				
				poseButtonC = new RewindButton();
				poseButtonC.setMargin(new Insets(0, 0, 0, 0));
				poseButtonC.setPreferredSize(new Dimension(buttonLayout.getColumnWidth(2), buttonLayout.getRowHeight(1)));		
				poseButtonC.setMarkerOnLeft(true);
				poseButtonC.setSlotX(52);
				buttonLayout.add(poseButtonC, 2, 1, 1, 1);			
			}
			
			{
				poseButtonB = new TextButton();
				poseButtonB.setMargin(new Insets(0, 0, 0, 0));
				poseButtonB.setPreferredSize(new Dimension(buttonLayout.getColumnWidth(4), buttonLayout.getRowHeight(1)));					
				poseButtonB.setMarkerOnLeft(false);
				poseButtonB.setSlotX(17);
				buttonLayout.add(poseButtonB, 4, 1, 1, 1);	
			}		
	
			{
				// setControlsEnabled always sets this button to the opposite of the other
				// controls.
				resetButton = new TextButton("Reset tuning");
				resetButton.setMargin(new Insets(0, 0, 0, 0));
				resetButton.setPreferredSize(new Dimension(buttonLayout.getColumnWidth(6), buttonLayout.getRowHeight(1)));	
				resetButton.setBackgroundColor(DisplayStyle.darkColor());
				resetButton.activeBackground = DisplayStyle.accentColor();
				resetButton.activeForeground =  Color.white;
				resetButton.setTextColor(DisplayStyle.accentColor());
				
				buttonLayout.add(resetButton, 6, 1, 1, 1);					
	}
	
			panelLayout.add(view.build(buttonLayout), 0, 2);
		}					
	
		// Each listener created below receives this view.
		final TuneNodeView victim = this;
		
		// click events
		modeSelector.addListSelectionListener(new TuneModeSelectionListener(victim));
		unitCombo.addItemListener(new TuneUnitListener(victim));		
		unitField.addMouseListener(new TuneThresholdFieldListener(victim));
		serviceField.addItemListener(new TuneSpeedSwitchListener(victim));
		speedField.addMouseListener(new TuneSpeedFieldListener(victim));
		previewHelper.addMouseListener(new TuneContinueListener(victim));
		resetButton.addMouseListener(new TuneResetMouseListener(victim));

		// One listener instance serves all six axis boxes.
		final TuneAxisListener cardListener = new TuneAxisListener(victim);
		constraintPanel.xBox.addActionListener(cardListener);
		constraintPanel.yBox.addActionListener(cardListener);
		constraintPanel.zBox.addActionListener(cardListener);
		constraintPanel.rxBox.addActionListener(cardListener);
		constraintPanel.ryBox.addActionListener(cardListener);
		constraintPanel.rzBox.addActionListener(cardListener);
		constraintPanel.frameSelector.addItemListener(new TuneBaseListener(victim));

		outputField.addItemListener(new TuneAutoContinueListener(victim));
		
		// Kept in a field so selectStep and setStepNames can detach and reattach the same
		// instance.
		stepListener  =  new TuneTrajectoryListener(victim); 
		stepCombo.addItemListener(stepListener);		
		trackRadio.addItemListener(new TuneTrackModeListener(victim));
		teachRadio.addItemListener(new TuneTeachModeListener(victim));
			
		NodePanelFactory.schedule(parent, panelLayout);
	}

	// shows the card of the given mode
	static void showCard(TuneNodeView view, String card) {
		((CardLayout) view.cardPanel.getLayout()).show(view.cardPanel, card);
	}
	
	/**
	 * Besides enabling or disabling the card panel, this releases all three timeline buttons and
	 * zeroes the progress display. The contribution's setActive calls it.
	 */
	public void setControlsEnabled(boolean enabled) {
	
	
		layout.setEnabledRecursive(modePanel, enabled);
		poseButtonA.setEnabled(enabled);
		poseButtonA.setState(false);
		poseButtonB.setEnabled(enabled);
		poseButtonB.setState(false);
		poseButtonC.setEnabled(enabled);
		poseButtonC.setState(false);		
		resetButton.setEnabled(!enabled);
		
		showProgress(0,0);
	}
	
	
	
	public void showProgress(final long unit, final long format) {
		scrollHelper.showProgress(unit,format);
	}
	
	final public void showOutputBits(final int index) {
		outputView.showBits(index);
	}
	
	/**
	 * Shows the value followed directly by the scale sign, for example 0.2 followed by the sign.
	 */
	final public void Valid(final double d) {
		unitField.setText( (d ) + Lpt3.scaleSign());
	}
	

	/**
	 * Shows the value, a space, then the unit text.
	 */
	final public void showSpeed(final double d) {
		speedField.setText( (d ) +  " " + Lpt3.mmPerSec());
	}
	
	ModeColorList modeSelector;
	JPanel cardPanel ;
	JComboBox unitCombo  ;
	JTextField unitField;
	JTextField speedField;
	public SwitchCheckBox serviceField;
	public OutputSwitchesPanel outputView;
	public SwitchCheckBox outputField;
	public MoveButton poseButtonA;
	public TextButton poseButtonB;
	public RewindButton poseButtonC;		
	TextButton resetButton;
	
	private JPanel modePanel;
	private GridPanel formLayout;
	private JRadioButton trackRadio;
	private JRadioButton teachRadio;
	FixedRowComboBox stepCombo;
	private ItemListener stepListener;
	
	private ItemComboBox valueHelper;
	private JLabel valueLabel;
	public SwitchCheckBox validField;
	FillButton previewHelper;
	
	JPanel mainPanel;
	
	@Override
	public void sectionHeaderClicked() {	
		
		// The flag flips before the toggle, keeping the two in the agreement that openView checks
		// for.
		TuneNodeContribution conscribe_ = ((TuneNodeContribution) nodeProvider.get());
		conscribe_.setupSectionSelected = !conscribe_.setupSectionSelected;
		
		{		
			trackView.toggleSection();
		}			
	}
	
	public void new__2(boolean enabled) {
		poseButtonA.updatePressed(enabled);	
	}

	public void try__2(boolean enabled) {
		poseButtonC.updatePressed(enabled);
	}

	public void byte__2(boolean enabled) {
		poseButtonB.updatePressed(enabled);
	}

		/**
		 * TRACK hides the label and removes the combo from the form. TEACH shows the label and
		 * adds the combo back at (1, 4). Any other mode changes nothing.
		 */
		public final void showMode(TuneMode mode) {
			
			switch(mode) {
			case TRACK:
				valueLabel.setVisible(false);
				formLayout.remove(valueHelper);
				trackRadio.setSelected(true);
				
				break;
			case TEACH:
				valueLabel.setVisible(true);
				formLayout.add(valueHelper, 1,4);
				teachRadio.setSelected(true);
				
				break;
	}
		}
		
		/**
		 * The listener is detached so the selection change does not reach stepListener; daemon is
		 * called directly instead. An empty step clears the selection by setting index -1, and
		 * daemon still receives the empty name. The listener is attached again afterwards, even
		 * when nodeProvider is null.
		 */
		public final void selectStep(String step) {		
			
			stepCombo.removeItemListener(stepListener);
			if (step.isEmpty()) {
				stepCombo.setSelectedIndex(-1) ;
			}
			else {stepCombo.setSelectedItem(step);
			}
	
			
			if (nodeProvider != null) {
						
				
				
				TuneNodeContribution conscribe_ = ((TuneNodeContribution) nodeProvider.get());
				
				 conscribe_.daemon(step);
			}
			stepCombo.addItemListener(stepListener);
			
		}		
		
		/**
		 * removeAllItems and addItem can change the selection, so the listener stays detached
		 * while the items are replaced.
		 */
		public final void setStepNames(String[] items) {		
			stepCombo.removeItemListener(stepListener);
			stepCombo.removeAllItems();
			for(String item : items) {
				stepCombo.addItem(item);
			}
			stepCombo.addItemListener(stepListener);
	}
				
		/**
		 * Forwards one correction type's ranges to the timeline; the contribution calls this once
		 * per type in refreshSignals.
		 */
		public final void license(List points,CorrectionType mode) {
			
			scrollHelper.setRanges( points, mode);
		
		}


		/**
		 * Receives the value reported by the output switches panel and stores it as the
		 * contribution's extraCount.
		 */
		@Override
		public void outputsChanged(int mode) {		
			TuneNodeContribution conscribe_ = ((TuneNodeContribution) nodeProvider.get());
			conscribe_.extraCount = mode;		
		}
}
