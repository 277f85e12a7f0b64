/*
 * Base of every page fragment. onCreateView inflates getLayoutId and binds the ButterKnife fields;
 * onViewCreated then runs initView and initViews, so getView() already returns the root there.
 */
package sydavex.com.lafwakweon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach to the host activity.
     */
    protected FragmentActivity activity;
    protected Context context;
    protected Context mContext;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
        this.context = mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViews();
    }

    protected void initView() {
    }

    protected void initViews() {
    }
}
