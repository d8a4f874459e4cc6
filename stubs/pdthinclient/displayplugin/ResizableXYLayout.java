// Replacement for the thin client's layout: places each component at its constraints, scaled so that
// the extent of all constraints fills the container.
package pdthinclient.displayplugin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

public class ResizableXYLayout implements LayoutManager2 {

	private Hashtable<Component, ResizableXYConstraints> constraints = new Hashtable<Component, ResizableXYConstraints>();

	public void addLayoutComponent(Component comp, Object constraint) {
		constraints.put(comp, (ResizableXYConstraints) constraint);
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	// largest x + width and y + height of all constraints
	private Dimension extent() {
		Dimension extent = new Dimension(1, 1);
		for (ResizableXYConstraints c : constraints.values()) {
			extent.width = Math.max(extent.width, c.x + c.width);
			extent.height = Math.max(extent.height, c.y + c.height);
		}
		return extent;
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		Dimension extent = extent();
		double sx = (parent.getWidth() - insets.left - insets.right) / (double) extent.width;
		double sy = (parent.getHeight() - insets.top - insets.bottom) / (double) extent.height;
		for (Component comp : parent.getComponents()) {
			ResizableXYConstraints c = constraints.get(comp);
			if (c != null) {
				int x = (int) Math.round(c.x * sx), y = (int) Math.round(c.y * sy);
				comp.setBounds(insets.left + x, insets.top + y, (int) Math.round((c.x + c.width) * sx) - x, (int) Math.round((c.y + c.height) * sy) - y);
			}
		}
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		Dimension extent = extent();
		return new Dimension(extent.width + insets.left + insets.right, extent.height + insets.top + insets.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}
}
