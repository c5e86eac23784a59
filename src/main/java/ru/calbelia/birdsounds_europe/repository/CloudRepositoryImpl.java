/*
 * Fetches notifications and text through the Retrofit interface and images through GlideUrl; no
 * scheduler is applied here, so callers choose where each Single subscribes.
 */
package ru.calbelia.birdsounds_europe.repository;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Notify;

public class CloudRepositoryImpl implements CloudRepository {
    private final IRetrofitAPI retrofit;
    private final EMapper mapper;
    private final SchedulersProvider provider;

    public CloudRepositoryImpl(IRetrofitAPI retrofit, EMapper mapper, SchedulersProvider provider) {
        this.retrofit = retrofit;
        this.mapper = mapper;
        this.provider = provider;
    }

    @Override
    public Single<Accessor<Notify>> getNotify(String url) {
        // The NotifyNet from the network is converted by EMapper.toNetNotify and wrapped in an
        // Accessor; errors from the call pass through unchanged as onError.
        return retrofit.getNotification(url)
                .map(net -> Accessor.create(mapper.toNetNotify(net)))
                ;
    }

    @Override
    public Single<String> loadText(String url) {
        return retrofit.getText(url);
    }

    //Rx
    @Override
    public Single<Accessor<Bitmap>> getImage(Context context, String url) {
        // Loading starts at subscription; a null context or empty URL still succeeds, with an
        // Accessor holding no bitmap.
        return GlideUrl.with(context, url);
    }
}
