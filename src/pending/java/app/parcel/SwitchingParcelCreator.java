/*
 * Rebuilds one of thirty Parcelable types from an Android Parcel, picking the type by the integer
 * fixed when the creator is built; the same integer picks the element class in newArray, so the
 * two switches must map every value to the same class. Most branches read a tagged record: a
 * header call yields an end offset, a loop reads each field header, dispatches on its low 16 bits
 * to a typed reader, skips ids it does not know, and a final call checks the position against the
 * end offset. The parsed locals then go into the target's constructor or fields. The remaining
 * branches read raw values in a fixed sequence that must match the writer's sequence exactly.
 * Nested records are decoded by handing the nested type's CREATOR to the reader, so parsing can
 * pass through other creators before returning here.
 */
package app.parcel;

import safeparcel.ParcelReader;

import mapsutil.FlagConverter;

import kotlinutil.NullChecks;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import activityresult.ActivityResult;
import activityresult.ApplicationComponent;

import app.tracking.AppRecord;
import tracking.BundleRecord;
import tracking.BundleWrapper;
import app.tracking.ConditionalPropertyRecord;
import app.tracking.ConditionalPropertyValue;
import app.tracking.ConditionalUserProperty;
import app.tracking.EventParams;

import java.util.ArrayList;

import records.CoroutineElement;
import records.IntentRecord;
import records.SourceRecord;
import records.TagList;

import flags.FlagState;

import common.MarkerDescriptor;
import common.Producer;

import viewsources.StreetViewSource;

import markers.BitmapDescriptor;
import markers.MarkerOptions;

import wrappers.ObjectWrapper;

import results.ResultRecord;

import signals.SignalRecord;

import flexlayout.FlexLayoutParams;
import flexlayout.SpanParams;

import savedstate.SavedState;

import geometry.PointArrayRecord;

/**
 * An instance serves exactly one target type, chosen once at construction, so separate instances
 * are needed for separate types.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Selector for both switches: 0 to 28 pick named types, and any other value, negatives
     * included, falls to the point-array default.
     */
    public final int type;

    /**
     * No range check happens here; an out-of-range selector quietly yields the default branch's
     * type rather than an error.
     */
    public SwitchingParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads from the parcel's current position and leaves it just past the consumed record, so
        // a caller reading several values in a row depends on each branch consuming exactly its
        // own bytes.
        switch (this.type) {
            case 0:
                // Branch 0 reads one strong binder and turns it into an interface reference: a
                // null binder gives null, a binder whose local interface is a RemoteMetadata is
                // used directly, and anything else is wrapped in a proxy holding the binder.
                DelegatingFactory delegatingFactory = new DelegatingFactory();
                IBinder remoteBinder = parcel.readStrongBinder();
                // Reads the stub's static field before the binder is resolved.
                int sentinel = CodingFactory.sentinel;
                RemoteMetadata remoteMetadata;
                if (remoteBinder == null) {
                    remoteMetadata = null;
                } else {
                    // queryLocalInterface returns an object only when the binder was created in
                    // this process with a matching descriptor; across processes it returns null
                    // and the proxy path runs. The instanceof test also sends a local object of
                    // another type to the proxy path.
                    IInterface localInterface = remoteBinder.queryLocalInterface(RemoteMetadata.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof RemoteMetadata) {
                        remoteMetadata = (RemoteMetadata) localInterface;
                    } else {
                        RemoteMetadataProxy proxy = new RemoteMetadataProxy();
                        remoteMetadata = proxy;
                        // The proxy keeps the raw binder so its calls can be forwarded through it.
                        proxy.remote = remoteBinder;
                    }
                }
                delegatingFactory.remoteMetadata = remoteMetadata;
                return delegatingFactory;
            case 1:
                // The returned value serves as the record's end offset: the loop below reads
                // fields until the position reaches it, and ensureAtEnd compares the final
                // position with it.
                int teams = ParcelReader.validateObjectHeader(parcel);
                // All twelve byte flags start at -1, and that starting value is what
                // FlagConverter.create receives for any flag missing from the parcel.
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                // Boxed locals stay null when their field is absent, which keeps a missing zoom
                // bound, camera bounds, background color or map id apart from a zero value.
                Float f = null;
                Float f2 = null;
                LatLngBounds latLngBounds2 = null;
                Integer num = null;
                String str = null;
                CameraPosition cameraPosition2 = null;
                // Map type starts at 0 here; this local, not the -1 written to the options later,
                // decides the final mapType.
                int i = 0;
                while (parcel.dataPosition() < teams) {
                    // Each field begins with an int header; the char cast keeps its low 16 bits as
                    // the field id, while the full header is passed to the reader so it can find
                    // the field's size.
                    int i2 = parcel.readInt();
                    // Ids map as 2 zOrderOnTop, 3 view lifecycle, 4 map type, 5 camera, 6 to 12
                    // zoom controls, compass, the four gesture flags and lite mode, 14 toolbar, 15
                    // ambient, 16 and 17 zoom bounds, 18 camera bounds, 19 scroll during rotate or
                    // zoom, 20 background color, 21 map id.
                    switch ((char) i2) {
                        case 2:
                            b = ParcelReader.readByte(i2, parcel);
                            break;
                        case 3:
                            b2 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 4:
                            i = ParcelReader.readInt(i2, parcel);
                            break;
                        case 5:
                            cameraPosition2 = (CameraPosition) ParcelReader.createParcelable(parcel, i2, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 7:
                            b4 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 8:
                            b5 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 9:
                            b6 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 10:
                            b7 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 11:
                            b8 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 12:
                            b9 = ParcelReader.readByte(i2, parcel);
                            break;
                        // Id 13 has no case, so it goes through skipUnknownField like any
                        // unrecognized id.
                        case 14:
                            b10 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 15:
                            b11 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 16:
                            f = ParcelReader.readFloatObject(i2, parcel);
                            break;
                        case 17:
                            f2 = ParcelReader.readFloatObject(i2, parcel);
                            break;
                        case 18:
                            latLngBounds2 = (LatLngBounds) ParcelReader.createParcelable(parcel, i2, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = ParcelReader.readByte(i2, parcel);
                            break;
                        case 20:
                            // Nullable Integer: a declared size of 0 means the writer stored null;
                            // otherwise the size is checked against four bytes before a single int
                            // is read.
                            int size = ParcelReader.readSize(i2, parcel);
                            if (size != 0) {
                                ParcelReader.ensureSize(parcel, size, 4);
                                num = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                num = null;
                                break;
                            }
                        case 21:
                            str = ParcelReader.createString(i2, parcel);
                            break;
                        // Unknown ids are skipped by their declared size, so a record carrying ids
                        // this code does not handle still parses and the loop moves on to the next
                        // header.
                        default:
                            ParcelReader.skipUnknownField(i2, parcel);
                            break;
                    }
                }
                // Compares the final position with the end offset taken from the header, after the
                // last field has been read.
                ParcelReader.ensureAtEnd(teams, parcel);
                // Defaults are written first and every parsed local is then assigned over them, so
                // each field takes its local's value whether or not it was present; for example a
                // parcel without id 4 ends with mapType 0, not -1.
                GoogleMapOptions googleMapOptions2 = new GoogleMapOptions(0);
                googleMapOptions2.mapType = -1;
                googleMapOptions2.minZoomPreference = null;
                googleMapOptions2.maxZoomPreference = null;
                googleMapOptions2.latLngBoundsForCameraTarget = null;
                googleMapOptions2.backgroundColor = null;
                googleMapOptions2.mapId = null;
                googleMapOptions2.zOrderOnTop = FlagConverter.create(b);
                googleMapOptions2.useViewLifecycleInFragment = FlagConverter.create(b2);
                googleMapOptions2.mapType = i;
                googleMapOptions2.camera = cameraPosition2;
                googleMapOptions2.zoomControlsEnabled = FlagConverter.create(b3);
                googleMapOptions2.compassEnabled = FlagConverter.create(b4);
                googleMapOptions2.scrollGesturesEnabled = FlagConverter.create(b5);
                googleMapOptions2.zoomGesturesEnabled = FlagConverter.create(b6);
                googleMapOptions2.tiltGesturesEnabled = FlagConverter.create(b7);
                googleMapOptions2.rotateGesturesEnabled = FlagConverter.create(b8);
                googleMapOptions2.liteMode = FlagConverter.create(b9);
                googleMapOptions2.mapToolbarEnabled = FlagConverter.create(b10);
                googleMapOptions2.ambientEnabled = FlagConverter.create(b11);
                googleMapOptions2.minZoomPreference = f;
                googleMapOptions2.maxZoomPreference = f2;
                googleMapOptions2.latLngBoundsForCameraTarget = latLngBounds2;
                googleMapOptions2.scrollGesturesEnabledDuringRotateOrZoom = FlagConverter.create(b12);
                googleMapOptions2.backgroundColor = num;
                googleMapOptions2.mapId = str;
                return googleMapOptions2;
            case 2:
                // Four nested parcelables are read in the sequence start, end, open-at, validator,
                // while the constructor takes start, end, validator, open-at, so the read sequence
                // and the argument sequence differ and each must be kept as it is.
                Month startMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month endMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAtMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                // The cast means a parcel holding any other validator class fails here with a
                // ClassCastException.
                DateValidatorPointForward validator = (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader());
                return new CalendarConstraints(startMonth, endMonth, validator, openAtMonth);
            case 3:
                // A single long is the whole record.
                return new DateValidatorPointForward(parcel.readLong());
            case 4:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument to Month.create and the second int the second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 5:
                // Camera record: id 2 is the target, 3 the zoom, 4 and 5 the two remaining floats
                // in constructor order; absent floats stay 0 and an absent target stays null.
                int teams2 = ParcelReader.validateObjectHeader(parcel);
                float zoom = 0.0f;
                float number = 0.0f;
                float number2 = 0.0f;
                LatLng latLng2 = null;
                while (parcel.dataPosition() < teams2) {
                    int i3 = parcel.readInt();
                    char c = (char) i3;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader.skipUnknownField(i3, parcel);
                                } else {
                                    number2 = ParcelReader.readFloat(i3, parcel);
                                }
                            } else {
                                number = ParcelReader.readFloat(i3, parcel);
                            }
                        } else {
                            zoom = ParcelReader.readFloat(i3, parcel);
                        }
                    } else {
                        latLng2 = (LatLng) ParcelReader.createParcelable(parcel, i3, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(teams2, parcel);
                return new CameraPosition(latLng2, zoom, number, number2);
            case 6:
                // Bounds record: id 2 becomes the first constructor argument and id 3 the second,
                // even though the id 3 local is declared first.
                int teams3 = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng3 = null;
                LatLng latLng4 = null;
                while (parcel.dataPosition() < teams3) {
                    int i4 = parcel.readInt();
                    char c2 = (char) i4;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            ParcelReader.skipUnknownField(i4, parcel);
                        } else {
                            latLng3 = (LatLng) ParcelReader.createParcelable(parcel, i4, LatLng.CREATOR);
                        }
                    } else {
                        latLng4 = (LatLng) ParcelReader.createParcelable(parcel, i4, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(teams3, parcel);
                return new LatLngBounds(latLng4, latLng3);
            case 7:
                // Coordinate record: id 2 is the first double and id 3 the second, each 0.0 when
                // absent.
                int teams4 = ParcelReader.validateObjectHeader(parcel);
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < teams4) {
                    int i5 = parcel.readInt();
                    char c3 = (char) i5;
                    if (c3 != 2) {
                        if (c3 != 3) {
                            ParcelReader.skipUnknownField(i5, parcel);
                        } else {
                            d2 = ParcelReader.readDouble(i5, parcel);
                        }
                    } else {
                        d = ParcelReader.readDouble(i5, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams4, parcel);
                return new LatLng(d, d2);
            case 8:
                // Marker record: ids 2 to 15 map to position, title, snippet, icon binder, the two
                // anchors, draggable, visible, flat, rotation, the two info-window anchors, alpha
                // and z-index.
                int teams5 = ParcelReader.validateObjectHeader(parcel);
                // These local defaults decide what an absent field becomes, because every marker
                // field is later overwritten from them: info-window U starts at 0.5 and alpha at
                // 1.0, while the anchors, rotation, info-window V and z-index start at 0.
                float number3 = 0.5f;
                float number4 = 1.0f;
                float number5 = 0.0f;
                float number6 = 0.0f;
                float number7 = 0.0f;
                float number8 = 0.0f;
                float number9 = 0.0f;
                // All three booleans start false, so a marker whose parcel lacks id 9 comes out
                // with visible set to false.
                boolean day = false;
                boolean day2 = false;
                boolean day3 = false;
                LatLng latLng5 = null;
                String month = null;
                String month2 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < teams5) {
                    int i6 = parcel.readInt();
                    switch ((char) i6) {
                        case 2:
                            latLng5 = (LatLng) ParcelReader.createParcelable(parcel, i6, LatLng.CREATOR);
                            break;
                        case 3:
                            month = ParcelReader.createString(i6, parcel);
                            break;
                        case 4:
                            month2 = ParcelReader.createString(i6, parcel);
                            break;
                        case 5:
                            binder = ParcelReader.readIBinder(i6, parcel);
                            break;
                        case 6:
                            number5 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 7:
                            number6 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 8:
                            day = ParcelReader.readBoolean(i6, parcel);
                            break;
                        case 9:
                            day2 = ParcelReader.readBoolean(i6, parcel);
                            break;
                        case 10:
                            day3 = ParcelReader.readBoolean(i6, parcel);
                            break;
                        case 11:
                            number7 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 12:
                            number3 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 13:
                            number8 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 14:
                            number4 = ParcelReader.readFloat(i6, parcel);
                            break;
                        case 15:
                            number9 = ParcelReader.readFloat(i6, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(i6, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(teams5, parcel);
                // The defaults written next are all replaced by the parsed locals a few steps
                // later; for example anchorU is set to 0.5 here but ends at 0.0 when id 6 is
                // missing, and visible ends false when id 9 is missing.
                MarkerOptions markerOptions2 = new MarkerOptions();
                markerOptions2.anchorU = 0.5f;
                markerOptions2.anchorV = 1.0f;
                markerOptions2.visible = true;
                markerOptions2.flat = false;
                markerOptions2.rotation = 0.0f;
                markerOptions2.infoWindowAnchorU = 0.5f;
                markerOptions2.infoWindowAnchorV = 0.0f;
                markerOptions2.alpha = 1.0f;
                markerOptions2.position = latLng5;
                markerOptions2.title = month;
                markerOptions2.snippet = month2;
                // A missing icon binder leaves the icon null; otherwise the binder goes through
                // ObjectWrapper.getPriority and the result is wrapped in a BitmapDescriptor.
                if (binder == null) {
                    markerOptions2.icon = null;
                } else {
                    markerOptions2.icon = new BitmapDescriptor(ObjectWrapper.getPriority(binder));
                }
                markerOptions2.anchorU = number5;
                markerOptions2.anchorV = number6;
                markerOptions2.draggable = day;
                markerOptions2.visible = day2;
                markerOptions2.flat = day3;
                markerOptions2.rotation = number7;
                markerOptions2.infoWindowAnchorU = number3;
                markerOptions2.infoWindowAnchorV = number8;
                markerOptions2.alpha = number4;
                markerOptions2.zIndex = number9;
                return markerOptions2;
            case 9:
                // The constructor receives the parcel first; the six reads that follow start
                // wherever it left the position and must keep the sequence label, weight, visible,
                // tag, start, end.
                ResultRecord resultRecord2 = new ResultRecord(parcel);
                resultRecord2.label = parcel.readString();
                resultRecord2.weight = parcel.readFloat();
                // Visible is true only when the stored int is exactly 1; any other value, 2
                // included, reads as false.
                resultRecord2.visible = parcel.readInt() == 1;
                resultRecord2.tag = parcel.readString();
                resultRecord2.start = parcel.readInt();
                resultRecord2.end = parcel.readInt();
                return resultRecord2;
            case 10:
                // The check runs before any value is read from the parcel.
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Result code comes first, then an int presence marker: 0 means no intent was
                // written and yields a null intent, any other value means an Intent follows and is
                // read with Intent.CREATOR.
                int i7 = parcel.readInt();
                Intent createFromParcel;
                if (parcel.readInt() == 0) {
                    createFromParcel = null;
                } else {
                    createFromParcel = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(i7, createFromParcel);
            case 11:
                NullChecks.checkNotNullParameter(parcel, "inParcel");
                // The sender is read first and passed to checkNotNull, while the intent read after
                // it gets no such check and may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(readParcelable);
                // Arguments are evaluated left to right, so the bytes are consumed as sender,
                // intent, then the two ints in constructor order.
                return new ApplicationComponent((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                // Conditional-property record with ids 2 to 12: the three longs default to 0 and
                // the boolean to false, while the strings, the nested value and the three
                // EventParams stay null when absent.
                int teams6 = ParcelReader.validateObjectHeader(parcel);
                long j = 0;
                long j2 = 0;
                long j3 = 0;
                boolean day4 = false;
                String str2 = null;
                String str3 = null;
                ConditionalPropertyValue conditionalPropertyValue2 = null;
                String str4 = null;
                EventParams eventParams2 = null;
                EventParams eventParams3 = null;
                EventParams eventParams4 = null;
                while (parcel.dataPosition() < teams6) {
                    int i8 = parcel.readInt();
                    switch ((char) i8) {
                        case 2:
                            str2 = ParcelReader.createString(i8, parcel);
                            break;
                        case 3:
                            str3 = ParcelReader.createString(i8, parcel);
                            break;
                        case 4:
                            // The nested value is decoded through ConditionalPropertyValue.CREATOR
                            // from within this field's bytes.
                            conditionalPropertyValue2 = (ConditionalPropertyValue) ParcelReader.createParcelable(parcel, i8, ConditionalPropertyValue.CREATOR);
                            break;
                        case 5:
                            j = ParcelReader.readLong(i8, parcel);
                            break;
                        case 6:
                            day4 = ParcelReader.readBoolean(i8, parcel);
                            break;
                        case 7:
                            str4 = ParcelReader.createString(i8, parcel);
                            break;
                        case 8:
                            eventParams2 = (EventParams) ParcelReader.createParcelable(parcel, i8, EventParams.CREATOR);
                            break;
                        case 9:
                            j2 = ParcelReader.readLong(i8, parcel);
                            break;
                        case 10:
                            eventParams3 = (EventParams) ParcelReader.createParcelable(parcel, i8, EventParams.CREATOR);
                            break;
                        case 11:
                            j3 = ParcelReader.readLong(i8, parcel);
                            break;
                        case 12:
                            eventParams4 = (EventParams) ParcelReader.createParcelable(parcel, i8, EventParams.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(i8, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(teams6, parcel);
                // Arguments follow ascending id order, 2 through 12.
                return new ConditionalUserProperty(str2, str3, conditionalPropertyValue2, j, day4, str4, eventParams2, j2, eventParams3, j3, eventParams4);
            case 13:
                // Single-field record whose only handled id is 1; every other id is skipped, and
                // the bundle stays null when id 1 is absent.
                int teams7 = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < teams7) {
                    int i9 = parcel.readInt();
                    if (((char) i9) != 1) {
                        ParcelReader.skipUnknownField(i9, parcel);
                    } else {
                        bundle = ParcelReader.createBundle(i9, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams7, parcel);
                return new BundleRecord(bundle);
            case 14:
                // Same shape as the previous branch but the bundle sits under id 2, so a parcel
                // laid out for the previous record would decode here with a null bundle.
                int teams8 = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < teams8) {
                    int i10 = parcel.readInt();
                    if (((char) i10) != 2) {
                        ParcelReader.skipUnknownField(i10, parcel);
                    } else {
                        bundle2 = ParcelReader.createBundle(i10, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams8, parcel);
                return new BundleWrapper(bundle2);
            case 15:
                // Event record: id 2 is the first string, 3 a nested BundleWrapper, 4 the second
                // string, 5 a long defaulting to 0; the constructor takes them in id order.
                int teams9 = ParcelReader.validateObjectHeader(parcel);
                BundleWrapper bundleWrapper2 = null;
                String str5 = null;
                String str6 = null;
                long j4 = 0;
                while (parcel.dataPosition() < teams9) {
                    int i11 = parcel.readInt();
                    char c4 = (char) i11;
                    if (c4 != 2) {
                        if (c4 != 3) {
                            if (c4 != 4) {
                                if (c4 != 5) {
                                    ParcelReader.skipUnknownField(i11, parcel);
                                } else {
                                    j4 = ParcelReader.readLong(i11, parcel);
                                }
                            } else {
                                str6 = ParcelReader.createString(i11, parcel);
                            }
                        } else {
                            bundleWrapper2 = (BundleWrapper) ParcelReader.createParcelable(parcel, i11, BundleWrapper.CREATOR);
                        }
                    } else {
                        str5 = ParcelReader.createString(i11, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams9, parcel);
                return new EventParams(str5, bundleWrapper2, str6, j4);
            case 16:
                // Ids 1, 2 and 3 give the string, long and int in constructor order; the numbers
                // default to 0.
                int teams10 = ParcelReader.validateObjectHeader(parcel);
                String str7 = null;
                long j5 = 0;
                int i12 = 0;
                while (parcel.dataPosition() < teams10) {
                    int i13 = parcel.readInt();
                    char c5 = (char) i13;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                ParcelReader.skipUnknownField(i13, parcel);
                            } else {
                                i12 = ParcelReader.readInt(i13, parcel);
                            }
                        } else {
                            j5 = ParcelReader.readLong(i13, parcel);
                        }
                    } else {
                        str7 = ParcelReader.createString(i13, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams10, parcel);
                return new ConditionalPropertyRecord(str7, j5, i12);
            case 17:
                // Largest record: ids 2 to 36 are handled except 17, 20 and 33, which fall to the
                // skip path.
                int teams11 = ParcelReader.validateObjectHeader(parcel);
                // Defaults for absent fields: the id 11 long starts at -2147483648, ids 25, 26, 31
                // and 36 at the empty string, id 30 at 100, ids 9 and 16 at true, and the rest at
                // 0, false or null.
                long j6 = -2147483648L;
                String str8 = "";
                String str9 = "";
                String str10 = "";
                String str11 = "";
                int i15 = 100;
                long j7 = 0;
                long j8 = 0;
                long j9 = 0;
                long j10 = 0;
                long j11 = 0;
                long j12 = 0;
                long j13 = 0;
                boolean z = true;
                boolean z2 = true;
                boolean z3 = false;
                int i14 = 0;
                boolean z4 = false;
                boolean z5 = false;
                int i16 = 0;
                String str24 = null;
                String str25 = null;
                String str26 = null;
                String str27 = null;
                String str28 = null;
                String str29 = null;
                String str30 = null;
                Boolean bool = null;
                ArrayList<String> arrayList = null;
                String str31 = null;
                String str32 = null;
                String str33 = null;
                while (parcel.dataPosition() < teams11) {
                    int i17 = parcel.readInt();
                    switch ((char) i17) {
                        case 2:
                            str24 = ParcelReader.createString(i17, parcel);
                            break;
                        case 3:
                            str25 = ParcelReader.createString(i17, parcel);
                            break;
                        case 4:
                            str26 = ParcelReader.createString(i17, parcel);
                            break;
                        case 5:
                            str27 = ParcelReader.createString(i17, parcel);
                            break;
                        case 6:
                            j7 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 7:
                            j8 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 8:
                            str28 = ParcelReader.createString(i17, parcel);
                            break;
                        case 9:
                            z = ParcelReader.readBoolean(i17, parcel);
                            break;
                        case 10:
                            z3 = ParcelReader.readBoolean(i17, parcel);
                            break;
                        case 11:
                            j6 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 12:
                            str29 = ParcelReader.createString(i17, parcel);
                            break;
                        case 13:
                            j9 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 14:
                            j10 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 15:
                            i14 = ParcelReader.readInt(i17, parcel);
                            break;
                        case 16:
                            z2 = ParcelReader.readBoolean(i17, parcel);
                            break;
                        case 18:
                            z4 = ParcelReader.readBoolean(i17, parcel);
                            break;
                        case 19:
                            str30 = ParcelReader.createString(i17, parcel);
                            break;
                        // Nullable Boolean: size 0 means null; otherwise four bytes are required
                        // and any nonzero int reads as true.
                        case 21:
                            int size2 = ParcelReader.readSize(i17, parcel);
                            if (size2 != 0) {
                                ParcelReader.ensureSize(parcel, size2, 4);
                                bool = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                bool = null;
                                break;
                            }
                        case 22:
                            j11 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 23:
                            // The position is saved before the list is read and set to start plus
                            // declared size afterwards, so the next header is read from the end of
                            // this field even if the list consumed a different number of bytes; a
                            // size of 0 gives a null list.
                            int size3 = ParcelReader.readSize(i17, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size3 != 0) {
                                arrayList = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size3);
                                break;
                            } else {
                                arrayList = null;
                                break;
                            }
                        case 24:
                            str31 = ParcelReader.createString(i17, parcel);
                            break;
                        case 25:
                            str8 = ParcelReader.createString(i17, parcel);
                            break;
                        case 26:
                            str9 = ParcelReader.createString(i17, parcel);
                            break;
                        case 27:
                            str32 = ParcelReader.createString(i17, parcel);
                            break;
                        case 28:
                            z5 = ParcelReader.readBoolean(i17, parcel);
                            break;
                        case 29:
                            j12 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 30:
                            i15 = ParcelReader.readInt(i17, parcel);
                            break;
                        case 31:
                            str10 = ParcelReader.createString(i17, parcel);
                            break;
                        case 32:
                            i16 = ParcelReader.readInt(i17, parcel);
                            break;
                        case 34:
                            j13 = ParcelReader.readLong(i17, parcel);
                            break;
                        case 35:
                            str33 = ParcelReader.createString(i17, parcel);
                            break;
                        case 36:
                            str11 = ParcelReader.createString(i17, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(i17, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(teams11, parcel);
                // Arguments are passed in ascending id order, 2 through 36, leaving out the
                // unhandled ids, so the constructor's parameter sequence follows the id numbering.
                return new AppRecord(str24, str25, str26, str27, j7, j8, str28, z, z3, j6, str29, j9, j10, i14, z2, z4, str30, bool, j11, arrayList, str31, str8, str9, str32, z5, j12, i15, str10, i16, j13, str33, str11);
            case 18:
                // Value record: id 1 int, 2 string, 3 long, 4 nullable Long, 5 nullable Float, 6
                // and 7 strings, 8 nullable Double; the Double local is declared first but passed
                // last.
                int teams12 = ParcelReader.validateObjectHeader(parcel);
                Double d3 = null;
                long j14 = 0;
                Long l2 = null;
                Float f3 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                int i18 = 0;
                while (parcel.dataPosition() < teams12) {
                    int i19 = parcel.readInt();
                    switch ((char) i19) {
                        case 1:
                            i18 = ParcelReader.readInt(i19, parcel);
                            break;
                        case 2:
                            str19 = ParcelReader.createString(i19, parcel);
                            break;
                        case 3:
                            j14 = ParcelReader.readLong(i19, parcel);
                            break;
                        case 4:
                            // The nullable Long here and the nullable Double below use the same
                            // size test as the other boxed fields but require eight bytes instead
                            // of four.
                            int size4 = ParcelReader.readSize(i19, parcel);
                            if (size4 != 0) {
                                ParcelReader.ensureSize(parcel, size4, 8);
                                l2 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                l2 = null;
                                break;
                            }
                        case 5:
                            f3 = ParcelReader.readFloatObject(i19, parcel);
                            break;
                        case 6:
                            str20 = ParcelReader.createString(i19, parcel);
                            break;
                        case 7:
                            str21 = ParcelReader.createString(i19, parcel);
                            break;
                        case 8:
                            int size5 = ParcelReader.readSize(i19, parcel);
                            if (size5 != 0) {
                                ParcelReader.ensureSize(parcel, size5, 8);
                                d3 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                d3 = null;
                                break;
                            }
                        default:
                            ParcelReader.skipUnknownField(i19, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(teams12, parcel);
                return new ConditionalPropertyValue(i18, str19, j14, l2, f3, str20, str21, d3);
            case 19:
                // Array record: id 2 string, 3 one byte array, 4 to 7 and 9 arrays of byte arrays,
                // 8 an int array; each stays null when absent and the constructor takes them in id
                // order.
                int teams13 = ParcelReader.validateObjectHeader(parcel);
                String str22 = null;
                byte[] bytes = null;
                byte[][] gallery = null;
                byte[][] bArr = null;
                byte[][] bArr2 = null;
                byte[][] bArr3 = null;
                int[] areas = null;
                byte[][] templates = null;
                while (parcel.dataPosition() < teams13) {
                    int i20 = parcel.readInt();
                    switch ((char) i20) {
                        case 2:
                            str22 = ParcelReader.createString(i20, parcel);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(i20, parcel);
                            break;
                        case 4:
                            gallery = ParcelReader.createByteArrayArray(i20, parcel);
                            break;
                        case 5:
                            bArr = ParcelReader.createByteArrayArray(i20, parcel);
                            break;
                        case 6:
                            bArr2 = ParcelReader.createByteArrayArray(i20, parcel);
                            break;
                        case 7:
                            bArr3 = ParcelReader.createByteArrayArray(i20, parcel);
                            break;
                        case 8:
                            areas = ParcelReader.createIntArray(i20, parcel);
                            break;
                        case 9:
                            templates = ParcelReader.createByteArrayArray(i20, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(i20, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(teams13, parcel);
                return new SignalRecord(str22, bytes, gallery, bArr, bArr2, bArr3, areas, templates);
            case 20:
                // Ids 1 and 2 are ints defaulting to 0 and id 3 a nested Intent; the constructor
                // takes them in that order.
                int teams14 = ParcelReader.validateObjectHeader(parcel);
                int i21 = 0;
                Intent intent = null;
                int i22 = 0;
                while (parcel.dataPosition() < teams14) {
                    int i23 = parcel.readInt();
                    char c6 = (char) i23;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                ParcelReader.skipUnknownField(i23, parcel);
                            } else {
                                intent = (Intent) ParcelReader.createParcelable(parcel, i23, Intent.CREATOR);
                            }
                        } else {
                            i22 = ParcelReader.readInt(i23, parcel);
                        }
                    } else {
                        i21 = ParcelReader.readInt(i23, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams14, parcel);
                return new IntentRecord(i21, i22, intent);
            case 21:
                // Id 1 is a string list read with the same save-and-reposition step as the list in
                // the large record, id 2 a string; the constructor takes the string before the
                // list.
                int teams15 = ParcelReader.validateObjectHeader(parcel);
                ArrayList<String> arrayList2 = null;
                String str23 = null;
                while (parcel.dataPosition() < teams15) {
                    int i24 = parcel.readInt();
                    char c7 = (char) i24;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            ParcelReader.skipUnknownField(i24, parcel);
                        } else {
                            str23 = ParcelReader.createString(i24, parcel);
                        }
                    } else {
                        int size7 = ParcelReader.readSize(i24, parcel);
                        int dataPosition2 = parcel.dataPosition();
                        if (size7 != 0) {
                            arrayList2 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition2 + size7);
                        } else {
                            arrayList2 = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(teams15, parcel);
                return new TagList(str23, arrayList2);
            case 22:
                // Id 1 int and id 2 nested MarkerDescriptor, passed in that order.
                int teams16 = ParcelReader.validateObjectHeader(parcel);
                int i25 = 0;
                MarkerDescriptor markerDescriptor = null;
                while (parcel.dataPosition() < teams16) {
                    int i26 = parcel.readInt();
                    char c8 = (char) i26;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            ParcelReader.skipUnknownField(i26, parcel);
                        } else {
                            markerDescriptor = (MarkerDescriptor) ParcelReader.createParcelable(parcel, i26, MarkerDescriptor.CREATOR);
                        }
                    } else {
                        i25 = ParcelReader.readInt(i26, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams16, parcel);
                return new CoroutineElement(i25, markerDescriptor);
            case 23:
                // Id 1 int, id 2 nested StreetViewSource, id 3 nested Producer, each decoded
                // through its own CREATOR and passed in id order.
                int teams17 = ParcelReader.validateObjectHeader(parcel);
                int i27 = 0;
                StreetViewSource streetViewSource = null;
                Producer feature = null;
                while (parcel.dataPosition() < teams17) {
                    int i28 = parcel.readInt();
                    char c9 = (char) i28;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                ParcelReader.skipUnknownField(i28, parcel);
                            } else {
                                feature = (Producer) ParcelReader.createParcelable(parcel, i28, Producer.CREATOR);
                            }
                        } else {
                            streetViewSource = (StreetViewSource) ParcelReader.createParcelable(parcel, i28, StreetViewSource.CREATOR);
                        }
                    } else {
                        i27 = ParcelReader.readInt(i28, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(teams17, parcel);
                return new SourceRecord(i27, streetViewSource, feature);
            case 24:
                // The parcel is handed over as it is; no header or field reading happens in this
                // branch.
                return new ParcelImpl(parcel);
            case 25:
                // The constructor takes the parcel first; one byte follows, and any nonzero value
                // sets enabled.
                FlagState flagState2 = new FlagState(parcel);
                flagState2.enabled = parcel.readByte() != 0;
                return flagState2;
            case 26:
                // The constructor sizes and the defaults written next are all replaced by the
                // fifteen reads that follow, so they only take effect if one of those reads is
                // removed.
                FlexLayoutParams flexLayoutParams2 = new FlexLayoutParams(-2, -2);
                flexLayoutParams2.flexGrow = 0.0f;
                flexLayoutParams2.flexShrink = 1.0f;
                flexLayoutParams2.alignSelf = -1;
                flexLayoutParams2.flexBasisPercent = -1.0f;
                flexLayoutParams2.maxWidth = 16777215;
                flexLayoutParams2.maxHeight = 16777215;
                // The reads run in a fixed sequence of floats and ints with one byte in the
                // middle; this sequence must match the writer's byte for byte.
                flexLayoutParams2.flexGrow = parcel.readFloat();
                flexLayoutParams2.flexShrink = parcel.readFloat();
                flexLayoutParams2.alignSelf = parcel.readInt();
                flexLayoutParams2.flexBasisPercent = parcel.readFloat();
                flexLayoutParams2.minWidth = parcel.readInt();
                flexLayoutParams2.minHeight = parcel.readInt();
                flexLayoutParams2.maxWidth = parcel.readInt();
                flexLayoutParams2.maxHeight = parcel.readInt();
                // wrapBefore is a single byte, not an int, and nonzero means true; reading it as
                // an int would shift every field after it.
                flexLayoutParams2.wrapBefore = parcel.readByte() != 0;
                // Margins come as bottom, left, right, top, followed by height before width.
                flexLayoutParams2.bottomMargin = parcel.readInt();
                flexLayoutParams2.leftMargin = parcel.readInt();
                flexLayoutParams2.rightMargin = parcel.readInt();
                flexLayoutParams2.topMargin = parcel.readInt();
                flexLayoutParams2.height = parcel.readInt();
                flexLayoutParams2.width = parcel.readInt();
                return flexLayoutParams2;
            case 27:
                // Two ints, row index then column index.
                SpanParams spanParams2 = new SpanParams();
                spanParams2.rowIndex = parcel.readInt();
                spanParams2.columnIndex = parcel.readInt();
                return spanParams2;
            case 28:
                // The constructor consumes its share of the parcel first; the selected position is
                // the single int after it.
                SavedState savedState = new SavedState(parcel);
                savedState.selectedPosition = parcel.readInt();
                return savedState;
            // Every selector outside 0 to 28 lands here: id 2 is a typed array of PointF built
            // with PointF.CREATOR, id 3 an int defaulting to 0.
            default:
                int teams18 = ParcelReader.validateObjectHeader(parcel);
                PointF[] pointFArr = null;
                int i29 = 0;
                while (parcel.dataPosition() < teams18) {
                    int i30 = parcel.readInt();
                    char c10 = (char) i30;
                    if (c10 != 2) {
                        if (c10 != 3) {
                            ParcelReader.skipUnknownField(i30, parcel);
                        } else {
                            i29 = ParcelReader.readInt(i30, parcel);
                        }
                    } else {
                        pointFArr = (PointF[]) ParcelReader.createTypedArray(parcel, i30, PointF.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(teams18, parcel);
                return new PointArrayRecord(pointFArr, i29);
        }
    }

    /**
     * Returns an array of the branch's concrete class with length i and every slot null; the
     * mapping must mirror createFromParcel case by case.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DelegatingFactory[i];
            case 1:
                return new GoogleMapOptions[i];
            case 2:
                return new CalendarConstraints[i];
            case 3:
                return new DateValidatorPointForward[i];
            case 4:
                return new Month[i];
            case 5:
                return new CameraPosition[i];
            case 6:
                return new LatLngBounds[i];
            case 7:
                return new LatLng[i];
            case 8:
                return new MarkerOptions[i];
            case 9:
                return new ResultRecord[i];
            case 10:
                return new ActivityResult[i];
            case 11:
                return new ApplicationComponent[i];
            case 12:
                return new ConditionalUserProperty[i];
            case 13:
                return new BundleRecord[i];
            case 14:
                return new BundleWrapper[i];
            case 15:
                return new EventParams[i];
            case 16:
                return new ConditionalPropertyRecord[i];
            case 17:
                return new AppRecord[i];
            case 18:
                return new ConditionalPropertyValue[i];
            case 19:
                return new SignalRecord[i];
            case 20:
                return new IntentRecord[i];
            case 21:
                return new TagList[i];
            case 22:
                return new CoroutineElement[i];
            case 23:
                return new SourceRecord[i];
            case 24:
                return new ParcelImpl[i];
            case 25:
                return new FlagState[i];
            case 26:
                return new FlexLayoutParams[i];
            case 27:
                return new SpanParams[i];
            case 28:
                return new SavedState[i];
            // Shares its default with createFromParcel, so an unknown selector yields point-array
            // records on both paths.
            default:
                return new PointArrayRecord[i];
        }
    }
}
