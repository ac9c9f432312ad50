package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;

/**
 * Timeline of a program node view: how far the trajectory has run and how long it is, above the
 * view's button row. With graphs it also draws the corrections along the trajectory, each kind in
 * its own colour; with the speed selector (speedLabel, its popup speedMenu) it offers the playback
 * speeds x1.0 and x1.5 (speedFactor).
 */
public final class Timeline {
	public double speedFactor = 1.0;
	public final JLabel speedLabel = new JLabel();
	public final JPopupMenu speedMenu = new JPopupMenu();
	private final Dimension size;
	private final boolean buttons;
	private final JProgressBar bar = new JProgressBar();
	private final JLabel time = new JLabel();
	private final JPanel graphs;
	private final Map<CorrectionType, List> ranges = new EnumMap<CorrectionType, List>(CorrectionType.class);
	private long duration = 0;



	public Timeline(final Dimension size, final boolean graphs, final boolean buttons, final boolean speed)
	{
		this.size = size;
		this.buttons = buttons;
		this.graphs = graphs ? new Graphs() : null;
		time.setFont(de.style().headingFont());
		if(speed)
		{
			speedLabel.setFont(de.style().headingFont());
			speedLabel.addMouseListener(new coM6(this));
			final JMenuItem normal = new JMenuItem("x1.0");
			normal.addActionListener(new ScaleResetListener(this));
			speedMenu.add(normal);
			final JMenuItem fast = new JMenuItem("x1.5");
			fast.addActionListener(new ResetActionListener(this));
			speedMenu.add(fast);
			showSpeed(2);
		}
		showProgress(0, 0);
	}



	/**
	 * Room left for the button row below the timeline.
	 */
	public final Dimension buttonRowSize()
	{
		return new Dimension(size.width, size.height - top());
	}



	private int top()
	{
		return graphs != null ? 70 : 30;
	}



	/**
	 * The timeline with the given button row below it (none when the view has no buttons).
	 */
	public final JPanel build(final JPanel row)
	{
		final GridPanel panel = new GridPanel(size.width, size.height, 0, true);
		// GridPanel keeps no height for a row of 0, so without graphs the bar row is row 0.
		final int line = graphs != null ? 1 : 0;
		panel.setSizes(new int[] { 10, -1, 10, 120, 10, 60, 10 }, graphs != null ? new int[] { top() - 30, 30, -1 } : new int[] { 30, -1 });
		if(graphs != null)
			panel.add(graphs, 1, 0, 5, 1);
		panel.add(bar, 1, line);
		panel.add(time, 3, line);
		panel.add(speedLabel, 5, line);
		if(buttons && row != null)
			panel.add(row, 0, line + 1, 7, 1);
		return panel;
	}



	/**
	 * Both in ms: the time reached and the length of the trajectory.
	 */
	public final void showProgress(final long position, final long duration)
	{
		this.duration = duration;
		bar.setMaximum((int)Math.max(duration, 1));
		bar.setValue((int)Math.min(position, duration));
		time.setText(String.format("%.1f / %.1f s", position / 1000.0, duration / 1000.0));
		if(graphs != null)
			graphs.repaint();
	}



	/**
	 * The corrections of one kind, as TimeRange entries.
	 */
	public final void setRanges(final List points, final CorrectionType kind)
	{
		ranges.put(kind, points);
		if(graphs != null)
			graphs.repaint();
	}



	/**
	 * Shows the selected speed, given in half steps: 2 is x1.0, 3 is x1.5.
	 */
	public final void showSpeed(final int halfSteps)
	{
		speedLabel.setText("x" + halfSteps / 2.0);
	}



	/**
	 * Draws each kind's ranges as bars on its own line, scaled to the trajectory's length.
	 */
	private final class Graphs extends JPanel
	{
		@Override
		protected final void paintComponent(final Graphics g)
		{
			super.paintComponent(g);
			if(duration <= 0)
				return;
			final int line = getHeight() / 3;
			for(CorrectionType kind : CorrectionType.values())
			{
				final List list = ranges.get(kind);
				if(list == null)
					continue;
				g.setColor(COLORS[kind.ordinal()]);
				for(Object entry : list)
				{
					final TimeRange range = (TimeRange)entry;
					final int x = (int)(range.start * getWidth() / duration);
					final int w = (int)Math.max(1, (range.end - range.start) * getWidth() / duration);
					g.fillRect(x, kind.ordinal() * line + 2, w, line - 4);
				}
			}
		}
	}



	private static final Color[] COLORS = { new Color(241, 76, 91), new Color(27, 181, 84), new Color(252, 230, 61) };
}
