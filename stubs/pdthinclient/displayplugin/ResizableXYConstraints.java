// Replacement for the thin client's layout constraints: a component's place in design units.
package pdthinclient.displayplugin;

public class ResizableXYConstraints {

	int x, y, width, height;

	public ResizableXYConstraints(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
