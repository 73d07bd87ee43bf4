/*
 * Binds the activity_calculator layout, a LinearLayout root with a RecyclerView and a TextView,
 * both required. inflate creates the view tree from the layout resource and delegates to bind.
 * bind resolves the two views by id, list first, and returns a holder only when both exist.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityCalculatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvJsList;

    @NonNull
    public final TextView tvJsOutcome;

    private ActivityCalculatorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvJsList, @NonNull TextView tvJsOutcome) {
        this.rootView = rootView;
        this.rvJsList = rvJsList;
        this.tvJsOutcome = tvJsOutcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and attachToParent false, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalculatorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for a chain of nested ifs: a null lookup breaks out, leaving
        // id set to the view that was not found.
        missingId: {
            id = R.id.rvJsList;
            RecyclerView rvJsList = ViewBindings.findChildViewById(rootView, id);
            if (rvJsList == null) {
                break missingId;
            }

            id = R.id.tvJsOutcome;
            TextView tvJsOutcome = ViewBindings.findChildViewById(rootView, id);
            if (tvJsOutcome == null) {
                break missingId;
            }

            return new ActivityCalculatorBinding((LinearLayout) rootView, rvJsList, tvJsOutcome);
        }
        // If rvJsList is absent the message names rvJsList even when tvJsOutcome is also absent,
        // because the search stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
