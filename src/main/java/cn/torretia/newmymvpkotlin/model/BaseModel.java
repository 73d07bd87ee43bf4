package cn.torretia.newmymvpkotlin.model;

import android.app.Activity;

import cn.torretia.newmymvpkotlin.contract.BaseContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * A model runs the requests for its presenter and reports back through postSuccessful or
 * postMessage. Calls registered with addCall are cancelled by cancelData.
 */
public class BaseModel<D> {
    private BaseContract.presenterView<D> view;
    protected Activity activity;
    private final List<Call<?>> calls = new ArrayList<>();

    public void setData(BaseContract.presenterView<D> view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void getData(HashMap<String, Object> map) {
    }

    public void addCall(Call<?> call) {
        calls.add(call);
    }

    public void postSuccessful(D data) {
        if (view != null) {
            view.getSuccessful(data);
        }
    }

    public void postMessage(String message) {
        if (view != null) {
            view.getMessage(message);
        }
    }

    public void cancelData() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        view = null;
    }
}
