/*
 * A CenteredRectLayer built from a TimelineConfig whose getType always returns 4.
 */
package unnamed;

public class TypedItem extends CenteredRectLayer {
    public TypedItem(TimelineConfig timelineConfig) {
        super(timelineConfig);
    }

    @Override
    public int getType() {
        return 4;
    }
}
