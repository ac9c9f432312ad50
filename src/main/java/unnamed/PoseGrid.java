/*
 * Lays out a header row and one row per pose, each row showing a pose's X, Y and Z in millimeters
 * plus move and teach buttons. The poses vector holds one entry per row, null until a pose is set,
 * and fieldRows holds each row's three text fields; setPose updates both for a row. Each row's
 * buttons pass the row index to MoveToPoseListener and TeachPoseListener, which read poses and,
 * through TeachPoseCallback, call setPose and the PoseListener.
 */
package unnamed;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Length;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A grid of robot poses.
 */
public final  class PoseGrid extends GridPanel
{
   	private final DisplayStyle theme = de.style();	
   	private final Vector fieldRows = new Vector();
   	public final Vector poses = new Vector();
   	public ToolComboBox poseList;
   	private JLabel titleLabel;
   	final PoseListener listener;  

	/**
	 * Creates a Pose Grid panel.
	 * 
	 * @param prefHorzSize
	 *           Horizontal size.
	 * @param prefVertSize
	 *           Vertical size.
	 * @param poseCount
	 *           Number of poses.
	 * @param poseListener
	 *           Listener to pose change event.
	 */
	public PoseGrid(int prefHorzSize, int prefVertSize, int poseCount, PoseListener poseListener)
	{
		super(prefHorzSize, prefVertSize, 6, true);
		setBackground( ColorPalette.lightColor() );
		
		listener = poseListener;
		// initPoses fills poses with nulls first so setPose can call set on any row index and the
		// move listener finds null for untaught rows.
		initPoses(poseCount); 
		buildLayout(poseCount);

	} // End of constructor.	
	   
   /**
    * Updates single row of text fields.
    * 
    * @param index
    *            Pose index.
    */
   public final void setPose(int index, Pose pose)
   {
   	// An index outside 0 to poseCount-1 makes Vector.set throw ArrayIndexOutOfBoundsException.
   	poses.set(index, pose);      	
   	Vector fields = (Vector) fieldRows.get(index);
   	double x = 0.0, y = 0.0, z = 0.0;
   	// A null pose leaves x, y and z at zero, so the row shows 0.0 in all three fields.
   	if (pose != null)
   	{
    	 	x = pose.getPosition().getX(Length.Unit.MM);
    	 	y = pose.getPosition().getY(Length.Unit.MM);
     		z = pose.getPosition().getZ(Length.Unit.MM);
		}

     	((JTextField) fields.get(0)).setText(new DecimalFormat("0.0").format(x));
    		((JTextField) fields.get(1)).setText(new DecimalFormat("0.0").format(y));
    		((JTextField) fields.get(2)).setText(new DecimalFormat("0.0").format(z));
    		
	} // End of setPose method.	 

   // Initialises poses array
   private void initPoses(int rowCount)
   {
   	for (int i=0; i<rowCount; i++)
   		poses.add(null);
   }   
   
   // Build the grid
   private void buildLayout(int rowCount)
   {
      // Build layout template        
   	int [] templ = new int[rowCount + 2];
      // One entry per pose plus two: poseCount 3 gives five rows, the header at 0, poses at 1 to
      // 3, and the last entry set to -1.
      Arrays.fill(templ, theme.rowHeight());
      templ[templ.length-1] = -1;  
      
      // Apply template  
      this.setRowSizes(templ); 

      // Add column headers
      GridPanel headerPanel = new GridPanel(this.panelWidth, theme.rowHeight(), gap, true);
      headerPanel.setBackground( ColorPalette.lightColor() );      
      int comp_gap = theme.spacing().dependentBlockSpacing();
      // Header columns line up with createRow's first five: a 60-pixel label column, three
      // dependentBlockSpacing columns over the X, Y and Z fields, then column 4 for the title and
      // pose list.
      headerPanel.setColumnSizes(new int[] { 60, comp_gap, comp_gap, comp_gap, -1 }, 1);
      headerPanel.add(new JLabel(Lpt3.posX(), SwingConstants.CENTER),       1, 0);
      headerPanel.add(new JLabel(Lpt3.posY(), SwingConstants.CENTER),       2, 0);
      headerPanel.add(new JLabel(Lpt3.posZ(), SwingConstants.CENTER),    	   3, 0);
      
      // Add header label
      GridPanel labelPanel = new GridPanel(headerPanel.getColumnWidth(4), theme.rowHeight(), 0, true);
      labelPanel.setBackground(  ColorPalette.lightColor() );
      titleLabel = new JLabel( aC.posesTitle() );
      FontRenderContext frc;
		frc = new FontRenderContext(new AffineTransform(), true, true);
		Font f = titleLabel.getFont();
		Rectangle2D bounds = f.getStringBounds(titleLabel.getText(), frc);
		// The title column is the text's measured width plus 10 pixels; a 72.6-pixel string gives
		// 72 + 10 = 82.
		int width = (int) (bounds.getWidth()) + 10;
	   labelPanel.setColumnSizes(new int[] { width, -1 }, 1);
      labelPanel.add(titleLabel, 0, 0);
      poseList = new ToolComboBox();
      Dimension listSize = new Dimension(0, de.style().mediumSize());
      poseList.renderer = new ItemRenderer(listSize, de.style().smallSize() - 4);
      poseList.setRenderer(poseList.renderer);
      poseList.setPreferredSize(listSize);
      poseList.addSelectionListener();
      poseList.applyTcpOnChange = true;
      labelPanel.add(poseList, 1, 0);
      
      headerPanel.add(labelPanel,  4, 0);
      this.add(headerPanel, 0, 0);

		      
      // Add poses
      for (int i=0; i<rowCount; i++)
      	add(createRow(panelWidth, i), 0,i+1,1,1);
      	
   }
   
   // Creates grid panel row
   private JPanel createRow(int width, int ndx)
   {
      // Create panel
      GridPanel panel = new GridPanel(width, theme.rowHeight(), gap, true);
 		panel.setBackground( ColorPalette.lightColor() );
 		
 		// Layout
 	   int comp_gap = theme.spacing().dependentBlockSpacing();
      // The two -1 columns after the label and the three spacing columns hold the move and teach
      // buttons.
      panel.setColumnSizes(new int[] { 60, comp_gap, comp_gap, comp_gap, -1, -1 }, 1);
      
      // Add pose label
      panel.add(new JLabel( Lpt3.point() + " " + (ndx+1)), 0, 0);
      
	   // Add XYZ
	   Vector fields = new Vector();
	   // Three read-only fields for X, Y and Z; only setPose writes their text.
	   for (int i = 0; i < 3; i++)	      
	   {
         JTextField tf = new JFormattedTextField();
         tf.setEditable(false);
   	   tf.setHorizontalAlignment(SwingConstants.CENTER);
   	   panel.add(tf, i+1, 0);
         fields.add(tf);
	   }
		
		// Add move button
		JButton moveButton;
		moveButton = new OutlineButton(aC.moveHere());
		moveButton.addActionListener( new MoveToPoseListener(this, moveButton, fieldRows.size() ) );
		panel.add(moveButton, 4, 0, 1, 1);

		// Add teach button
		JButton teachButton;
		teachButton = new OutlineButton(aC.teachText());
		teachButton.addActionListener( new TeachPoseListener(this, teachButton, fieldRows.size() ) );
		panel.add(teachButton, 5, 0, 1, 1);
      
      // Adds fields after the listeners, so fieldRows.size() above is this row's index
   	fieldRows.add(fields);
   	
   	return panel;

   }
   

} // End of class.
