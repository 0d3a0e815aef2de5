/*
 * Resumes GarriNoRepository.fetch_gIAlu_s after it suspends: invokeSuspend stores the incoming
 * result, flags label and calls the fetch again, passing itself as continuation. The saved fields
 * and label carry the fetch's state between calls.
 */
package garrino;

import Ja.m_2;
import Oa.a_2;
import Pa.c_2;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.features.atom.data.GarriNoRepository;

public final class GarriNoFetchContinuation extends c_2 {
    public final GarriNoRepository repository;
    public GarriNoRepository savedRepository;
    public Cacheable savedCacheable;
    public Object result;
    public int label;

    public GarriNoFetchContinuation(GarriNoRepository garriNoRepository, Na.c_2 continuation) {
        super(continuation);
        this.repository = garriNoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = this.repository.fetch_gIAlu_s(null, this);
        // The COROUTINE_SUSPENDED marker is passed back as is; any other value is wrapped in m_2.
        return fetchResult == a_2.COROUTINE_SUSPENDED ? fetchResult : new m_2(fetchResult);
    }
}
