/*
 * Acts as one of many small adapters, each forwarding an interface call to the object held in
 * target. Depending on construction, it can forward lock and unlock to a Lock, pass item-change
 * notifications to the target's notify methods, complete a ResponseFuture from HTTP callbacks, or
 * turn declaration visits into reflection wrappers over a DeclarationContainer. Other roles report
 * camera zoom limits, finish billing and license screens, and count down latches. Every forwarding
 * method casts target to the type its role needs, so an instance may only be called through the
 * interfaces matching how it was built; any other call throws ClassCastException. Only onComplete
 * reads kind after construction.
 */
package ui;

import android.content.Intent;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.W_2;

import app.callables.ComposerKt;
import app.camera.session.ZoomControlImpl;
import app.tracking.AppMeasurementRuntime;
import app.tracking.ConsentPrecedence;
import app.tracking.ConsentStatus;
import app.tracking.DiagnosticLogger;
import app.tracking.EventStore;
import app.tracking.NetworkCallback;
import app.util.ClassLoaderLoader;
import app.util.KotlinClassMapper;

import builtins.KotlinClassInfo;

import cameracompat.CharacteristicsCompat;

import cameraconfig.RequestOptionBuilder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.oss.licenses.OssLicensesActivity;

import common.LicenseTextReader;

import declarations.ClassNode;
import declarations.ConstructorNode;
import declarations.ModuleNode;
import declarations.PackageFragmentNode;
import declarations.PackageViewNode;
import declarations.PropertyGetterNode;
import declarations.PropertyNode;
import declarations.PropertySetterNode;
import declarations.ReceiverParameterNode;
import declarations.TypeAliasNode;
import declarations.TypeParameterNode;
import declarations.ValueParameterNode;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.DeclarationVisitor;
import descriptors.FunctionNode;

import errors.ReflectionError;

import graph.NeighborProvider;

import graphics.ColorConversionKt;
import graphics.GenericOutline;
import graphics.GraphicsPath;
import graphics.OutlineShape;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;
import http.ResponseConverter;
import http.ResponseFuture;

import intrinsics.Intrinsics;

import layout.Density;
import layout.LayoutDirection;

import licensedata.LicenseSource;

import licenseres.LicenseResources;

import licenseui.PackageResources;
import licenseui.ScrollRunnable;

import listeners.ProductDetailsListener;

import lookup.LookupResult;

import mapping.ClassMapper;

import metadata.JvmMetadataVersion;

import names.ClassId;
import names.QualifiedName;

import net.ResponseBody;

import reflection.DeclarationContainer;
import reflection.FunctionImpl;
import reflection.MutableProperty0Impl;
import reflection.MutableProperty1Impl;
import reflection.MutableProperty2Impl;
import reflection.Property0Impl;
import reflection.Property1Impl;
import reflection.Property2Impl;

import results.ActivityOutcome;
import results.ResultCallback;

import screen.DisplayConsumer;

import tasks.CompletionListener;
import tasks.ContinuationResult;

import text.Strings;

import types.KotlinType;

import widgets.DisposeHandler;
import widgets.ResetHandler;

import window.DisplayProvider;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

public class MultiTypeAdapter implements StorageLock, W_2, NetworkCallback, CompletionListener, ResponseCallback, ResponseConverter, ResetHandler, DeclarationVisitor, DisplayProvider, DisposeHandler, NeighborProvider, OutlineShape, ZoomControlImpl, ResultCallback {
    // Selects the role of this instance; target holds the object that role works on.
    public final int kind;
    public final Object target;

    /**
     * Kind 12: the container is null-checked before being stored because visitFunction and
     * visitProperty cast target to DeclarationContainer and bind every wrapper they create to it.
     */
    public MultiTypeAdapter(DeclarationContainer container) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(container, "container");
        this.target = container;
    }

    /**
     * General form with no null check; fromCharacter uses kind 5 and obtainCollectionItemInfo uses
     * kind 15, storing target exactly as given.
     */
    public MultiTypeAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 7: the string argument is dropped, and only the EventStore is kept for onNetworkResult.
     */
    public MultiTypeAdapter(EventStore eventStore, String str) {
        this.kind = 7;
        this.target = eventStore;
    }

    /**
     * Kind 0: the lock is rejected if null, since lock and unlock cast target to Lock on every
     * call.
     */
    public MultiTypeAdapter(Lock lock) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.target = lock;
    }

    /**
     * The kind decides what target is created: 18 builds the ProductDetailsListener that
     * completeTask later reads, 24 holds a state starting at false, and every other value opens
     * the Android keystore.
     */
    public MultiTypeAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = new ProductDetailsListener(16);
                break;
            case 24:
                this.target = ComposerKt.stateOf(Boolean.FALSE);
                break;
            default:
                try {
                    // target is assigned before load runs, but a failed load makes the constructor
                    // throw, so a half-loaded keystore never escapes in a built object.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.target = keyStore;
                    // The Android keystore must be loaded, with null parameters, before its
                    // entries can be read, so load runs here rather than at first use.
                    keyStore.load(null);
                } catch (GeneralSecurityException | IOException e) {
                    // Checked keystore failures become an unchecked IllegalStateException, so this
                    // constructor declares no exceptions but callers can still see the cause.
                    throw new IllegalStateException(e);
                }
                break;
        }
    }

    /**
     * Only a string of exactly one character is mapped through ConsentPrecedence.fromCode; null,
     * "" and longer strings such as "ab" all give ConsentStatus.UNINITIALIZED. The status is
     * wrapped as kind 5.
     */
    public static MultiTypeAdapter fromCharacter(String str) {
        ConsentStatus consentStatus = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentPrecedence.fromCode(str.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new MultiTypeAdapter(consentStatus, 5);
    }

    /**
     * The fifth argument to obtain is fixed at false, so only position, span and selection come
     * from the caller; the item info is stored as kind 15.
     */
    public static MultiTypeAdapter obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new MultiTypeAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 15);
    }

    /**
     * For this package-fragment node and for every other visit method returning null, no
     * reflection object is produced; only function-like and property nodes yield one.
     */
    @Override
    public Object visitPackageFragment(PackageFragmentNode node, Object obj) {
        return null;
    }

    /**
     * Forwards a changed range together with its payload, so the target can apply a partial update
     * instead of a full rebind.
     */
    @Override
    public void B(int positionStart, int itemCount, Object payload) {
        ((com.xwray.groupie.d_2) this.target).notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /**
     * Builds the binary class name and loads it through the ClassLoader held in target. Nested
     * names have dots replaced by '$', and the package is prepended unless it is the root; for
     * example, package a.b with relative name Outer.Inner becomes "a.b.Outer$Inner". Null comes
     * back when the class cannot be loaded or KotlinClassMapper returns nothing; otherwise the
     * mapped info is wrapped as a kind 9 LookupResult.
     */
    public LookupResult findKotlinClass(ClassId classId, JvmMetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        String className = Strings.replaceChar(classId.relativeName.asString(), '.', '$');
        QualifiedName packageName = classId.packageName;
        if (!packageName.isRoot()) {
            className = packageName + "." + className;
        }
        Class<?> loadedClass = ClassLoaderLoader.tryLoadClass((ClassLoader) this.target, className);
        KotlinClassInfo builtins = loadedClass != null ? KotlinClassMapper.map(loadedClass) : null;
        if (builtins != null) {
            return new LookupResult(builtins, 9);
        }
        return null;
    }

    @Override
    public Object visitPackageView(PackageViewNode node, Object obj) {
        return null;
    }

    /**
     * Every function-like node becomes a FunctionImpl bound to the target container; constructors,
     * property getters and property setters delegate here, so they produce the same wrapper type.
     */
    @Override
    public Object visitFunction(FunctionNode node, Object obj) {
        return new FunctionImpl((DeclarationContainer) this.target, node);
    }

    @Override
    public Object visitConstructor(ConstructorNode node, Object obj) {
        return visitFunction(node, obj);
    }

    /**
     * Returns false as soon as appId is non-empty. Otherwise the diagnostic logger is initialized
     * first, and the result is whether it accepts level 3.
     */
    public boolean shouldLogDebug() {
        AppMeasurementRuntime appMeasurementRuntime = (AppMeasurementRuntime) this.target;
        if (!TextUtils.isEmpty(appMeasurementRuntime.appId)) {
            return false;
        }
        DiagnosticLogger logger = appMeasurementRuntime.diagnosticLogger;
        // ensureInitialized must run before isLoggable, because the level check reads logger state
        // that initialization sets up.
        AppMeasurementRuntime.ensureInitialized(logger);
        return logger.isLoggable(3);
    }

    /**
     * Size, layout direction and density are ignored; each call wraps the same stored GraphicsPath
     * in a new GenericOutline.
     */
    @Override
    public ColorConversionKt createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new GenericOutline((GraphicsPath) this.target);
    }

    /**
     * Lists the class neighbors of a class descriptor for graph walks, in the same order as its
     * supertypes. Each supertype's classifier is reduced to its original and kept only if that is
     * a ClassDescriptor. It is then passed through the ClassMapper in target, with the unmapped
     * descriptor kept whenever the mapper returns null. A new list is built on each call.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        Collection collection = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(collection, "getSupertypes(...)");
        ArrayList arrayList = new ArrayList();
        for (KotlinType supertype : (Iterable<KotlinType>) collection) {
            ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
            ClassifierDescriptor original = classifier != null ? classifier.getOriginal() : null;
            ClassDescriptor classDescriptor = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            ClassDescriptor mapped = null;
            if (classDescriptor != null) {
                mapped = ((ClassMapper) this.target).mapClass(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    /**
     * Delegates the body conversion to the ResponseConverter in target and wraps the result, so a
     * null conversion yields Optional.empty() rather than null.
     */
    @Override
    public Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        return Optional.ofNullable(((ResponseConverter) this.target).convert(responseBody));
    }

    /**
     * Completes the pending future with the response; onFailure completes the same future
     * exceptionally, so whichever callback runs first settles it.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        ((ResponseFuture) this.target).complete(response);
    }

    /**
     * Forwards a single item move from fromPosition to toPosition to the target's notifyItemMoved.
     */
    @Override
    public void e(int fromPosition, int toPosition) {
        ((com.xwray.groupie.d_2) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void addRequestOption(RequestOptionBuilder builder) {
    }

    /**
     * The URL string and the header map are ignored, and the first argument to onUploadResult is
     * always true, whatever the status or error.
     */
    @Override
    public void onNetworkResult(String str, int status, IOException iOException, byte[] bArr, Map map) {
        ((EventStore) this.target).onUploadResult(true, status, iOException, bArr);
    }

    /**
     * With kind 8, the license screen of the OssLicensesActivity in target is filled in; with any
     * other kind, the CountDownLatch in target is released.
     */
    @Override
    public void onComplete(ContinuationResult continuationResult) {
        switch (this.kind) {
            case 8:
                OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) this.target;
                // Nothing is built once the activity is destroyed or finishing, so views are never
                // inflated or looked up after teardown has begun.
                if (!ossLicensesActivity.isDestroyed() && !ossLicensesActivity.isFinishing()) {
                    String packageName = ossLicensesActivity.getPackageName();
                    // Resources come from the package that G0.h() returns when G0.j() is true,
                    // otherwise from the activity's own package, and the result is kept in I0 for
                    // the lookups below.
                    PackageResources licenseResolver = LicenseResources.forPackage(ossLicensesActivity, ossLicensesActivity.G0.j() ? (String) ossLicensesActivity.G0.h() : packageName);
                    ossLicensesActivity.I0 = licenseResolver;
                    LayoutInflater layoutInflater = ossLicensesActivity.getLayoutInflater();
                    PackageResources layoutResources = ossLicensesActivity.I0;
                    Resources resources = layoutResources.resources;
                    String str = layoutResources.packageName;
                    // The layout is looked up by name in that package's Resources and inflated
                    // from its XML with no parent, so it works even when it belongs to a different
                    // package.
                    ossLicensesActivity.setContentView(layoutInflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_activity", "layout", str)), null, false));
                    PackageResources scrollResources = ossLicensesActivity.I0;
                    int identifier = scrollResources.resources.getIdentifier("license_activity_scrollview", "id", scrollResources.packageName);
                    ossLicensesActivity.C0 = (ScrollView) ossLicensesActivity.findViewById(identifier);
                    PackageResources textResources = ossLicensesActivity.I0;
                    int identifier2 = textResources.resources.getIdentifier("license_activity_textview", "id", textResources.packageName);
                    ossLicensesActivity.D0 = (TextView) ossLicensesActivity.findViewById(identifier2);
                    // A value from F0 replaces any text already in B0 before the emptiness check
                    // below.
                    if (ossLicensesActivity.F0.j()) {
                        ossLicensesActivity.B0 = (String) ossLicensesActivity.F0.h();
                    }
                    String str2 = ossLicensesActivity.B0;
                    // License text is loaded only when B0 is still null or empty; offset and
                    // length from A0 select the slice to read.
                    if (str2 == null || str2.isEmpty()) {
                        LicenseSource licenseSource = ossLicensesActivity.A0;
                        long offset = licenseSource.offset;
                        int length = licenseSource.length;
                        String path = licenseSource.path;
                        String licenseText;
                        // An empty path means the text is read from the app's own raw
                        // third_party_licenses resource, looked up in the package that owns the
                        // fixed resource id.
                        if (path.isEmpty()) {
                            Resources appResources = ossLicensesActivity.getApplicationContext().getResources();
                            InputStream inputStream = appResources.openRawResource(appResources.getIdentifier("third_party_licenses", "raw", appResources.getResourcePackageName(2131755502)));
                            licenseText = LicenseTextReader.read(inputStream, offset, length);
                        } else {
                            licenseText = null;
                            try {
                                // A missing file is swallowed here and ends up as null text, which
                                // the check below turns into a RuntimeException naming the path.
                                licenseText = LicenseTextReader.read(new BufferedInputStream(new FileInputStream(path)), offset, length);
                            } catch (FileNotFoundException e) {
                            }
                            if (licenseText == null || licenseText.isEmpty()) {
                                throw new RuntimeException(path.concat(" does not contain res/raw/third_party_licenses"));
                            }
                        }
                        ossLicensesActivity.B0 = licenseText;
                    }
                    // The raw-resource branch does not check for null, so a null read lands here,
                    // and a fixed string resource is shown instead of leaving the view blank.
                    if (ossLicensesActivity.B0 == null) {
                        ossLicensesActivity.B0 = ossLicensesActivity.getString(2131820903);
                    }
                    ossLicensesActivity.D0.setText(ossLicensesActivity.B0);
                    // When E0 is non-zero, scrolling is posted to the scroll view's queue so it
                    // runs after the new text has been set and laid out.
                    if (ossLicensesActivity.E0 != 0) {
                        ossLicensesActivity.C0.post(new ScrollRunnable(this, 0));
                    }
                }
                break;
            default:
                ((CountDownLatch) this.target).countDown();
                break;
        }
    }

    @Override
    public Object visitPropertyGetter(PropertyGetterNode node, Object obj) {
        return visitFunction(node, obj);
    }

    @Override
    public Object visitValueParameter(ValueParameterNode node, Object obj) {
        return null;
    }

    @Override
    public Object visitClass(ClassNode node, Object obj) {
        return null;
    }

    @Override
    public Object visitModule(ModuleNode node, Object obj) {
        return null;
    }

    /**
     * Forwards inserted ranges; t does the same for removals, keeping the same positionStart and
     * itemCount meaning.
     */
    @Override
    public void l(int positionStart, int itemCount) {
        ((com.xwray.groupie.d_2) this.target).notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Forwards directly to the Lock in target; each lock must be matched by unlock, which releases
     * the same Lock.
     */
    @Override
    public void lock() {
        ((Lock) this.target).lock();
    }

    /**
     * Reads the camera's maximum digital zoom and clamps it to at least 1.0. A missing value gives
     * 1.0, 0.5 becomes 1.0, and 4.0 stays 4.0, so the range from getMinZoom to this value is never
     * inverted.
     */
    @Override
    public float getMaxZoom() {
        Float maxZoom = (Float) ((CharacteristicsCompat) this.target).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        float value = maxZoom.floatValue();
        if (value < 1.0f) {
            return 1.0f;
        }
        return value;
    }

    @Override
    public Object visitTypeAlias(TypeAliasNode node, Object obj) {
        return null;
    }

    @Override
    public Object visitTypeParameter(TypeParameterNode node, Object obj) {
        return null;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public Object visitReceiverParameter(ReceiverParameterNode node, Object obj) {
        return null;
    }

    /**
     * Reads the billing response code from the result intent through o_2.b. When a receiver is
     * stored in w0, it gets that code and the intent's extras, or null when there is no intent. A
     * warning is logged unless resultCode is Activity.RESULT_OK (-1) and the response code is 0.
     * The activity is finished in every case, after the receiver has been told.
     */
    @Override
    public void onResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        Intent intent = outcome.data;
        int responseCode = com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.w0;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = outcome.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    /**
     * Hands the window manager's default display to the consumer synchronously, before this method
     * returns.
     */
    @Override
    public void provideDisplay(DisplayConsumer consumer) {
        consumer.accept(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public void t(int positionStart, int itemCount) {
        ((com.xwray.groupie.d_2) this.target).notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public Object visitPropertySetter(PropertySetterNode node, Object obj) {
        return visitFunction(node, obj);
    }

    @Override
    public void unlock() {
        ((Lock) this.target).unlock();
    }

    @Override
    public void reset() {
    }

    @Override
    public void dispose() {
    }

    /**
     * Works only on a kind 18 instance, whose target is the ProductDetailsListener created in the
     * int constructor; its task is completed with a null result.
     */
    public void completeTask() {
        ((ContinuationResult) ((ProductDetailsListener) this.target).task).setResult(null);
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((ResponseFuture) this.target).completeExceptionally(th);
    }

    /**
     * Chooses the wrapper from mutability and from how many receivers the property has, 0 to 2,
     * counting dispatch and extension receivers. For example, a mutable property with an extension
     * receiver but no dispatch receiver has count 1 and becomes MutableProperty1Impl; a read-only
     * one with both has count 2 and becomes Property2Impl. Every wrapper is bound to the target
     * container.
     */
    @Override
    public Object visitProperty(PropertyNode descriptor, Object obj) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        boolean hasDispatchReceiver = descriptor.dispatchReceiver != null;
        boolean hasExtensionReceiver = descriptor.extensionReceiver != null;
        int receiverCount = (hasDispatchReceiver ? 1 : 0) + (hasExtensionReceiver ? 1 : 0);
        boolean mutable = descriptor.mutable;
        DeclarationContainer container = (DeclarationContainer) this.target;
        if (mutable) {
            if (receiverCount == 0) {
                return new MutableProperty0Impl(container, descriptor);
            }
            if (receiverCount == 1) {
                return new MutableProperty1Impl(container, descriptor);
            }
            if (receiverCount == 2) {
                return new MutableProperty2Impl(container, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new Property0Impl(container, descriptor);
            }
            if (receiverCount == 1) {
                return new Property1Impl(container, descriptor);
            }
            if (receiverCount == 2) {
                return new Property2Impl(container, descriptor);
            }
        }
        throw new ReflectionError("Unsupported property: " + descriptor);
    }
}
