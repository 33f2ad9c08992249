/*
 * A headless support fragment that ties image requests to the host screen. It forwards its start,
 * stop and destroy callbacks to its FragmentLifecycle. It links itself as a child of the fragment
 * the retriever returns for the activity. When the system runs low on memory, it frees image
 * memory.
 */
package com.obvadex.glide.manager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import image.loader.core.Engine;
import image.loader.core.RequestManager;
import image.loader.core.cache.MemoryLruCache;
import image.loader.core.manager.FragmentLifecycle;
import image.loader.core.manager.RequestManagerRetriever;
import image.loader.core.manager.RequestManagerTreeNode;

import java.util.HashSet;

public class SupportRequestManagerFragment extends Fragment {
    public final FragmentLifecycle lifecycle;

    /**
     * 数据请求管理器
     */
    public RequestManager requestManager;

    public final RequestManagerTreeNode requestManagerTreeNode = new NullRequestManagerTreeNode();

    public final HashSet<SupportRequestManagerFragment> childFragments = new HashSet<>();

    public SupportRequestManagerFragment parentFragment;

    public SupportRequestManagerFragment() {
        lifecycle = new FragmentLifecycle();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The retriever may return this same fragment; only a different one records this fragment
        // as a child, and onDetach undoes that link.
        parentFragment = RequestManagerRetriever.INSTANCE.getSupportRequestManagerFragment(getActivity().getSupportFragmentManager());
        if (parentFragment != this) {
            parentFragment.childFragments.add(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (parentFragment != null) {
            parentFragment.childFragments.remove(this);
            parentFragment = null;
        }
    }


    /**
     * 系统内存不足时，清理请求管理器持有的内存缓存
     *
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (requestManager != null) {
            // 请求执行的数据管理器
            Engine engine = requestManager.engine;
            // Empties the bitmap pool and trims the memory cache to size 0; the cast requires the
            // engine's cache to be a MemoryLruCache.
            engine.bitmapPool.clearMemory();
            ((MemoryLruCache) engine.memoryCache).trimToSize(0);
        }
    }


    /**
     * Declares no members.
     */
    public class NullRequestManagerTreeNode implements RequestManagerTreeNode {

    }

}
