/*
 * Checks that IRootHelper's Binder glue delivers goToSleep to the Stub both in-process and through
 * its proxy. asInterface given the Stub itself returns the same object, so the first call is
 * direct. A plain Binder that forwards onTransact to the Stub has no local interface attached, so
 * asInterface builds a proxy that sends the call as a Parcel transaction. The shared counter must
 * therefore end at 2, one call per path.
 */
package com.java.fxlauncher.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IRootHelperTest {
    @Test
    public void goToSleepReachesTheStubLocallyAndThroughTheProxy() throws RemoteException {
        // A one-element array, because the anonymous Stub can't assign a captured local but can
        // change an array element.
        int[] calls = {0};
        IRootHelper.Stub stub = new IRootHelper.Stub() {
            @Override
            public void goToSleep() {
                calls[0]++;
            }
        };
        assertSame(stub, IRootHelper.Stub.asInterface(stub));
        IRootHelper.Stub.asInterface(stub).goToSleep();

        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.onTransact(code, data, reply, flags);
            }
        };
        IRootHelper proxy = IRootHelper.Stub.asInterface(remote);
        assertNotSame(stub, proxy);
        proxy.goToSleep();
        assertEquals(2, calls[0]);
    }
}
