/*
 * Base fragment that inflates a layout, binds its views, and loads data lazily, at most once per
 * instance. initView runs first, then initData, and only once the fragment is both visible and has
 * a view, then initListener. Either onViewCreated or setUserVisibleHint can trigger the load,
 * whichever comes second. Pager pages usually get the hint before the view exists. Tearing down
 * the view releases bindings and RxJava subscriptions.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : Fragment 基类
 * </pre>
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 是否加载过数据
     */
    public boolean dataLoaded=false;
    /**
     * 是否对用户可见
     */
    public boolean visibleToUser=false;
    /**
     * 是否视图已经创建
     */
    public boolean viewCreated=false;

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public View rootView;

    public Bundle savedState;

    public Unbinder unbinder;

    /**
     * Created lazily on the first addDisposable call and disposed when the view is destroyed.
     */
    public CompositeDisposable disposables;

    /**
     * After onDestroyView nulls the set, the next call starts a new one for the next view.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Returning 0 means no layout, and onCreateView then defers to the superclass.
     */
    public abstract int getLayoutId();

    public void initView() {

    }

    public void initListener() {

    }

    public abstract void initData(View rootView, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);

        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        savedState = savedInstanceState;
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // The hint defaults to true, so a fragment used outside a pager loads here at once. A
        // pager page hidden at this point waits for setUserVisibleHint.
        if(getUserVisibleHint()){
            if (!dataLoaded) {
                initData(rootView, savedState);
                dataLoaded = true;
            }
        }
        // Set only after any load above, so a visibility change that happens inside initData
        // cannot start a second load.
        viewCreated = true;
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release errors are printed and swallowed so teardown finishes. dataLoaded is not reset,
        // so a recreated view does not reload. viewCreated is, so a page shown while its view is
        // gone loads once the view is back.
        try {
            viewCreated = false;
            rootView = null;
            savedState = null;
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            if (disposables != null) {
                disposables.dispose();
                disposables = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Trace: the pager calls this with true before the view exists. viewCreated is false, so
        // nothing loads. onViewCreated then sees the true hint and loads.
        this.visibleToUser = isVisibleToUser;
        //这里需要判断Fragment的视图是否已经创建
        if (visibleToUser && !dataLoaded && viewCreated) {
            // The flag is set before initData so a reentrant call during loading does not load
            // again.
            dataLoaded = true;
            initData(rootView, savedState);
        }
    }


}
