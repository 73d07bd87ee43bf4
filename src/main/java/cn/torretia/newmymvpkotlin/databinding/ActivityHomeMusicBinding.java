/*
 * Exposes the views of the activity_home_music layout: a LinearLayout root, three CheckBox
 * switches, a Material TabLayout and a ViewPager2. Inflation and binding are split, so a view tree
 * created elsewhere can also be wrapped through bind alone. bind resolves the five ids in a fixed
 * order, checkbox ids first, and builds the holder only when all are present. Otherwise it reports
 * the first absent id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox ivBaiMusicSwitch;

    @NonNull
    public final CheckBox ivMusicPlaySwitch;

    @NonNull
    public final CheckBox ivTimerMusicSwitch;

    @NonNull
    public final TabLayout tabMusicTitle;

    /**
     * No link between tabMusicTitle and viewPage is made here; bind only stores the references.
     */
    @NonNull
    public final ViewPager2 viewPage;

    private ActivityHomeMusicBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ivBaiMusicSwitch, @NonNull CheckBox ivMusicPlaySwitch,
            @NonNull CheckBox ivTimerMusicSwitch, @NonNull TabLayout tabMusicTitle,
            @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.ivBaiMusicSwitch = ivBaiMusicSwitch;
        this.ivMusicPlaySwitch = ivMusicPlaySwitch;
        this.ivTimerMusicSwitch = ivTimerMusicSwitch;
        this.tabMusicTitle = tabMusicTitle;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than
        // parent, which bind relies on.
        View root = inflater.inflate(R.layout.activity_home_music, parent, false);
        if (attachToParent) {
            // Attaching after inflation needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeMusicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; a null result breaks out with id naming that view.
        missingId: {
            id = R.id.ivBaiMusicSwitch;
            CheckBox ivBaiMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivBaiMusicSwitch == null) {
                break missingId;
            }

            id = R.id.ivMusicPlaySwitch;
            CheckBox ivMusicPlaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicPlaySwitch == null) {
                break missingId;
            }

            id = R.id.ivTimerMusicSwitch;
            CheckBox ivTimerMusicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivTimerMusicSwitch == null) {
                break missingId;
            }

            id = R.id.tabMusicTitle;
            // The generic findChildViewById returns the type expected by the assignment, so no
            // cast is written for TabLayout or ViewPager2.
            TabLayout tabMusicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabMusicTitle == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // Returned only after all five views were found; the root must be a LinearLayout for
            // the cast to hold.
            return new ActivityHomeMusicBinding((LinearLayout) rootView, ivBaiMusicSwitch,
                    ivMusicPlaySwitch, ivTimerMusicSwitch, tabMusicTitle, viewPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
