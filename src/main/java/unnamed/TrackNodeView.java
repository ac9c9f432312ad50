/*
 * Swing view of the Track program node. buildUI lays out three rows: an auto-continue header
 * holding the continue button, a sectioned body built from the settings panel (record name, TCP,
 * joystick, conveyor) and the content panel (alignment, threshold, constraint frame), and a
 * Timeline with move, record, rewind and forward buttons below it. Mouse listeners on the
 * threshold field, align button and continue button reach the TrackNodeContribution through the
 * stored provider, as does sectionHeaderClicked, so buildUI must run before any of them. The
 * contribution drives the view back through setControlsEnabled, showProgress and valid.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

public final class TrackNodeView implements SwingProgramNodeView , fF
{
	/**
	 * These three exist before buildUI because the contribution's constructor takes factory from
	 * the view.
	 */
	public TrackNodeView ()
	{
		helper = new NodePanelFactory ();
		constraintPanel = new ConstraintPanel ();
		factory = new NodeWidgets ();
	}

	public final void buildUI (javax.swing.JPanel aFrame, com.ur.urcap.api.contribution.ContributionProvider provider)
	{
	    this.provider = provider;
		DisplayStyle theme = de.style ();

		// Row 0 holds the 50 px header, row 1 the body whose height later sizes the illustration,
		// row 2 the timeline at 80 plus the header height.
		GridPanel panelLayout = new GridPanel (theme.frameSizes ().width (), theme.frameSizes ().height (), 0, true);
		panelLayout.setRowSizes (new int[] { 50, -1, 80 + theme.frameSizes ().headerHeight () });

		trackButton = new FillButton (Lpt3.continueText());
		panelLayout.add (helper.createAutoContinuePanel (new java.awt.Dimension (panelLayout.getColumnWidth (0), panelLayout.getRowHeight (0)), com7.title (), trackButton), 0, 0);

		viewHelper = new SetupFeatureSections ();

		// Illustration size is the body row height less twice the margin; the shift by one doubles
		// it, e.g. margin 8 removes 16.
		java.awt.Dimension imgSize = 
			helper.createDimension (panelLayout.getRowHeight ( 1 ) - ( theme.frameSizes ().margin() << 1 ) );

		GridPanel imgHelper = NodePanelFactory.createImagePanel (imgSize, null,
				"galneza/nptmimic/ResourceClasses/Illustrations/images/nodes/track_UR.gif");
		GridPanel layout1 = new GridPanel (imgHelper.getColumnWidth (1), imgHelper.getRowHeight (1), 6, true);
		layout1.setBackground (new java.awt.Color (248, 248, 248));
		layout1.addSpacer (de.style ().illustrationHeight ());

		javax.swing.JLabel labelX = new javax.swing.JLabel (coM4.selectName());
		labelX.setFont (de.style ().headingFont ());
		layout1.add (labelX, 0, 0);
		// Editing the name clears the timeline through TrackNameChangeCallback.
		model = factory.addRecordNameField (new TrackNameChangeCallback (this), TrajectoryKind.TRACK);
		layout1.add (model, 1, 0);
		layout1.addColumnFiller (1);

		javax.swing.JLabel labelY = new javax.swing.JLabel (coM4.robotTcp());
		labelY.setFont (de.style ().headingFont ());
		layout1.add (labelY, 0, 1);
		layout1.add (factory.addToolComboBox (), 1, 1);

		javax.swing.JLabel labelZ = new javax.swing.JLabel (coM4.joystick());
		labelZ.setFont (de.style ().headingFont ());
		layout1.add (labelZ, 0, 2);
		layout1.add (factory.addJoystickComboBox (), 1, 2);

		javax.swing.JLabel labelRot = new javax.swing.JLabel (coM4.conveyor());
		labelRot.setFont (de.style ().headingFont ());
		layout1.add (labelRot, 0, 3);
		layout1.add (factory.addConveyorComboBox (), 1, 3);

		layout1.addRowFiller (4);
		imgHelper.add (layout1, 1, 1);
		this.trackPanel = imgHelper;

		java.awt.Dimension viewSize = helper.createDimension (panelLayout.getRowHeight ( 1 ) );
		GridPanel layout2 = new GridPanel (imgSize.width, imgSize.height, 0);
		DisplayStyle theme1 = de.style ();
		// Columns: padding, label column 1, gap, constraint column 3, margin; rows 1-2 hold the
		// alignment label and button and rows 4-5 the threshold label and field, each one line
		// high.
		int range = (int) de.style ().lineHeight ();
		layout2.setSizes (new int[] { 27, -1, 27, -1, 10 }, new int[] { 27, range, range,
				27, range, range, -1 });

		javax.swing.JLabel labelPos = new javax.swing.JLabel (com7.alignment());
		labelPos.setFont (theme1.headingFont ());
		layout2.add (labelPos, 1, 1, 1, 1);
		alignButton = new TextButton (com7.align());
		// Text width is measured with an identity transform and antialiasing and fractional
		// metrics on, so it does not depend on a screen; e.g. column 170 and text 90 give slot 40.
		java.awt.font.FontRenderContext frc = new java.awt.font.FontRenderContext (new java.awt.geom.AffineTransform (),
				true, true);
		java.awt.geom.Rectangle2D txSize = alignButton.getFont ().getStringBounds (alignButton.getText (),
				frc);
		int txWidth = (int) txSize.getWidth ();
		alignButton.setBackground (DisplayStyle.accentColor());
		// centre the text horizontally in the column
		alignButton.setSlotX ((layout2.getColumnWidth (1) - txWidth) / 2);
		alignButton.setMaximumSize (new java.awt.Dimension (170, 30));

		alignButton.setTextColor (java.awt.Color.white);
		alignButton.setBackgroundColor(de.style().accentColor());
		// Colours are the reverse of the forward button: accent at rest, dark while active.
		alignButton.activeBackground = de.style().darkColor();
		alignButton.class__2 = true;
		layout2.add (alignButton, 1, 2, 1, 1);

		javax.swing.JLabel valueHeader = new javax.swing.JLabel (com7.threshold());
		valueHeader.setFont (theme1.headingFont ());
		layout2.add (valueHeader, 1, 4);
		valueField = PanelSwitches.displayField (0);

		layout2.add (this.valueField, 1, 5);

		constraintPanel.background = new java.awt.Color (248, 248, 248);
		// The constraint panel is sized to column 3 across rows 1 to 6 before it is placed over
		// that span.
		constraintPanel.build (new java.awt.Dimension (layout2.getColumnWidth (3), layout2.getRowsHeight (1, 6)));

	    layout2.add(constraintPanel.content, 3, 1, 1, 6);
		constraintPanel.setAxes (new int[] { 1, 1, 1, 1, 1, 1 });
		
		contentPanel = layout2;

		panelLayout.add (viewHelper.build (trackPanel, contentPanel, viewSize, theme.frameSizes ()
				.margin(), this), 0, 1);

		java.awt.Dimension limitSize = new java.awt.Dimension (panelLayout.getColumnWidth (0), panelLayout.getRowHeight (2));
		// No graphs and no speed selector but a button row, so the bar takes 30 px and
		// buttonRowSize leaves the rest of the row to layout3.
		poseEditor = new Timeline (limitSize, false, true, false);

		java.awt.Dimension poseSize = poseEditor.buttonRowSize ();
		GridPanel layout3 = new GridPanel (poseSize.width, poseSize.height, 0, true);

		// Button columns are 0, 2, 4 and 6 with 5 px gaps; row 1 holds them between a 10 px top
		// band and a 5 px bottom band.
		layout3.setSizes (new int[] { -1, 5, -1, 5, -1,
				5, -1 }, new int[] { 10, -1,
				5 });

		// Move, record and rewind put their marker on the left at slot 52; forward puts it on the
		// right at 17.
		moveButton = new MoveButton ();
		moveButton.setPreferredSize (new java.awt.Dimension (layout3.getColumnWidth (0), layout3.getRowHeight (1)));
		moveButton.setMargin (new java.awt.Insets (0, 0, 0, 0));
		moveButton.setMarkerOnLeft (true);
		moveButton.setSlotX (52);
		layout3.add (moveButton, 0, 1, 1, 1);

		recordButton = new RecordButton ();
		recordButton.setMargin (new java.awt.Insets (0, 0, 0, 0));
		recordButton.setPreferredSize (new java.awt.Dimension (layout3.getColumnWidth (2), layout3.getRowHeight (1)));
		recordButton.setMarkerOnLeft (true);
		recordButton.setSlotX (52);
		layout3.add (recordButton, 2, 1, 1, 1);

		backwardButton = new RewindButton ();
		backwardButton.setMargin (new java.awt.Insets (0, 0, 0, 0));
		backwardButton.setPreferredSize (new java.awt.Dimension (layout3.getColumnWidth (4), layout3.getRowHeight (1)));
		backwardButton.setMarkerOnLeft (true);
		backwardButton.setSlotX (52);
		layout3.add (backwardButton, 4, 1, 1, 1);

		forwardButton = new TextButton ();
		forwardButton.setMargin (new java.awt.Insets (0, 0, 0, 0));
		forwardButton.setPreferredSize (new java.awt.Dimension (layout3.getColumnWidth (6), layout3.getRowHeight (1)));
		forwardButton.setMarkerOnLeft (false);
		forwardButton.setSlotX (17);
		layout3.add (forwardButton, 6, 1, 1, 1);

		panelLayout.add (poseEditor.build (layout3), 0, 2);
		
		// Listeners go on only after every widget exists; each reads the contribution through
		// provider, set at the top of buildUI.
		valueField.addMouseListener( new TrackThresholdFieldListener( this ) );
		alignButton.addMouseListener( new TrackAlignButtonListener( this ) );
		trackButton.addMouseListener( new TrackContinueListener( this ) );

		NodePanelFactory.schedule (aFrame, panelLayout);
	}

	public final boolean readConstraintFrame(PoseTransform le)
	{
		// Fills le from the plane selected in the constraint panel and returns
		// applySelectedPlane's result to TrackNodeContribution.readConstraintFrame.
		return this.constraintPanel.applySelectedPlane(le);
	}

	/**
	 * forwardButton and backwardButton stay disabled whatever the flag; alignButton is also kept off while
	 * InstallationRegistry.license() is FORCE_TORQUE.
	 */
	public final void setControlsEnabled (boolean enabled)
	{
		// The recursive call also reaches the align button and threshold field; the align button
		// is set again below, so the FORCE_TORQUE rule overrides it.
		helper.setEnabledRecursive (contentPanel, enabled);

		moveButton.setEnabled (enabled);
		// Every call also releases the pressed state of all four motion buttons.
		moveButton.setState (false);

		recordButton.setEnabled (enabled);
		recordButton.setState (false);

		forwardButton.setEnabled (false);
		forwardButton.setState (false);

		backwardButton.setEnabled (false);
		backwardButton.setState (false);

		alignButton.setEnabled( enabled
				&& ( InstallationRegistry.currentTrackerType() != TrackerDeviceKind.FORCE_TORQUE ) );
	}

	public final void showProgress (long limit, long minMax)
	{
		// Timeline clamps the bar to the duration but prints the raw position, e.g. 5000 of 3000
		// fills the bar and reads 5.0 / 3.0 s.
		poseEditor.showProgress (limit, minMax);
	}

	public final void valid (double estTime)
	{
		// No rounding: the double's own text is shown, e.g. 0.1 + 0.2 shows 0.30000000000000004,
		// followed by scaleSign().
		valueField.setText ( estTime + Lpt3.scaleSign() );
	}

	@Override
	public final void sectionHeaderClicked()
	{
		// The choice is stored on the contribution so openView can restore the same section later.
		TrackNodeContribution cm = (TrackNodeContribution) provider.get();
        cm.setupSectionSelected = !cm.setupSectionSelected;
        viewHelper.toggleSection();
	}

	final NodePanelFactory	helper;
	final NodeWidgets	factory;

	private RecordNameField						model;
    private javax.swing.JPanel          contentPanel;
    private FillButton                       	trackButton;
    private Timeline          				poseEditor;
    /**
     * Set by buildUI; null before it runs.
     */
    com.ur.urcap.api.contribution.ContributionProvider provider;

    public TextButton          				alignButton;
    javax.swing.JTextField              valueField;
    SetupFeatureSections viewHelper;
    javax.swing.JPanel trackPanel;
    public MoveButton              			moveButton;
    public RecordButton             			recordButton;
    public TextButton         				forwardButton;
    public RewindButton              			backwardButton;
    public ConstraintPanel constraintPanel;
}
