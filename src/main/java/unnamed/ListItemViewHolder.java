/*
 * Caches the child views of one list item. The constructor looks each view up by id once, so later
 * code reads fields instead of searching the view tree. findViewById returns null for any id that
 * the given layout lacks, so any of these fields may be null for a particular layout, and callers
 * must check fields they are not sure of.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.daimajia.swipe.SwipeLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.widget.VoisePlayingIcon;
import com.dalrevo.healing.widget.circleprogress.DonutProgress;

public class ListItemViewHolder {

    public TextView titleView;
    public VoisePlayingIcon voicePlayingIcon;
    public LinearLayout contentLayout;
    public LinearLayout actionLayout;
    public SwipeLayout swipeLayout;
    public TextView editText;
    public TextView shareText;
    public TextView deleteText;

    public TextView subtitleView;
    public ImageView coverImage;
    public TextView durationView;
    public SuperTextView statusBadge;
    public SuperTextView actionBadge;
    public DonutProgress downloadProgress;
    public TextView progressText;
    public RelativeLayout overlayLayout;
    public ImageView iconImage;
    public LinearLayout bottomLayout;
    public View divider;

    public TextView countView;

    /**
     * Each cast must match the view's actual type, or construction fails with ClassCastException;
     * a missing id gives null, which casts without error.
     */
    public ListItemViewHolder(View itemView) {

        // Lookups search itemView and its descendants only, so itemView must contain these views.
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        voicePlayingIcon = (VoisePlayingIcon) itemView.findViewById(R.id.iv_playing);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.layout_content);
        actionLayout = (LinearLayout) itemView.findViewById(R.id.layout_action);
        swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe);
        editText = (TextView) itemView.findViewById(R.id.text_edit);
        shareText = (TextView) itemView.findViewById(R.id.text_share);
        deleteText = (TextView) itemView.findViewById(R.id.text_delete);

        subtitleView = (TextView) itemView.findViewById(R.id.tv_content);
        coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
        durationView = (TextView) itemView.findViewById(R.id.tv_duration);
        statusBadge = (SuperTextView) itemView.findViewById(R.id.sp_badge);
        actionBadge = (SuperTextView) itemView.findViewById(R.id.tv_badge);
        downloadProgress = (DonutProgress) itemView.findViewById(R.id.progress_download);
        progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        overlayLayout = (RelativeLayout) itemView.findViewById(R.id.layout_overlay);

        iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
        bottomLayout = (LinearLayout) itemView.findViewById(R.id.layout_bottom);
        // divider stays a plain View, so any view type can sit at that id.
        divider = itemView.findViewById(R.id.view_divider);

        countView = (TextView) itemView.findViewById(R.id.tv_count);

    }
}
