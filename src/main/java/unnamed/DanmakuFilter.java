/*
 * Filters danmaku items for one owning node: a skipped or disabled node makes accept return 1 at
 * once; otherwise an item gets the context's filter pass if it has not had one, and an unfiltered
 * item is measured and prepared before 0 is returned.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

class DanmakuFilter extends DanmakuFilters.AbstractFilter<DanmakuItem> {

	final Danmaku.CalendarCellListener.DanmakuNode owner;

	DanmakuFilter(Danmaku.CalendarCellListener.DanmakuNode node) {
		owner = node;
	}

	@Override
	public int accept(DanmakuItem item) {
		if (owner.skipped || owner.disabled) {
			return 1;
		}
		if (!item.hasPassedFilter()) {
			DanmakuContext context = owner.calendarCellListener.danmaku.context;
			context.z
				.filter(item, 0, 0, null, true, context);
		}
		if (item.isFiltered()) {
			return 0;
		}
		// 测量
		if (!item.isMeasured()) {
			item.measure(owner.calendarCellListener.danmaku.displayer, true);
		}
		if (!item.isPrepared()) {
			item.prepare(owner.calendarCellListener.danmaku.displayer, true);
		}
		return 0;
	}
}
