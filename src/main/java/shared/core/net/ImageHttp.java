/*
 * Swaps Glide's GlideUrl-to-InputStream loader for one built on CommonOkHttpClient.mOkHttpClient,
 * so image downloads share that client's interceptors and connection pool. applyOptions is left
 * empty, which keeps Glide's defaults.
 */
package shared.core.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.obvadex.lib.common.net.CommonOkHttpClient;

import java.io.InputStream;

/**
 * Glide loads images by URL through the app's one OkHttp client, so the server setting applies to them too.
 * Registered in the manifest.
 */
public class ImageHttp implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops every loader Glide had for this pair, so no image URL falls back to
        // Glide's default HTTP stack.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(CommonOkHttpClient.mOkHttpClient));
    }
}
