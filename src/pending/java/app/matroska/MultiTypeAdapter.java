/*
 * Lets one object serve as many callback interfaces: each constructor stores a kind code and a
 * target, and each interface method casts the target to the type it needs and forwards to it, so
 * calling a method that does not match the constructor used throws ClassCastException. Only the
 * insets and remote-call methods branch on kind; the others rely on the target's type alone. The
 * largest part drives a container extractor: startMasterElement opens tracks, segments, cues and
 * seek entries, integerElement fills track and timing fields, and binaryElement reads block
 * headers, lace sizes and sample data, carrying block progress in the extractor's fields between
 * calls.
 */
package app.matroska;

import timing.Interval;

import runtime.CoroutineElement;

import contexts.CoroutineContext;

import media.ColorMapping;
import media.ContainerParseException;

import interp.builtins.CustomEventHandler;
import interp.builtins.TagLogger;

import remote.ParcelCodec;
import remote.ServiceClient;
import remote.ServiceProxy;
import remote.TaskCallback;

import camera.MeasurementBinderUtil;
import camera.MeasurementBinding;
import camera.Producer;

import modules.ViewModelModule;

import app.graphics.canvas.DrawState;
import app.layout.ConstraintScope;
import app.util2.TypedHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.j;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import viewinsets.InsetsImpl;
import viewinsets.InsetsResult;
import viewinsets.ResponseFactory;
import viewinsets.ViewTracking;

import extraction.ApplicationComponent;
import extraction.EncryptionData;
import extraction.Writer2;

import dispatch.DispatchMode;
import dispatch.FragmentComponent;

import animation.ProgressAnimation;

import cache.ObjectCache;

import keys.CoroutineKey;

import factory.DelegatingFactory;

import checks.NullChecks;

import functions.Mapper;

import callbacks.BoundCallback;

import api.ApiClient;
import api.ApiHost;
import api.ApiRequest;
import api.ApiService;
import api.RequestCallback;

import binder.BaseProxy;
import binder.ParcelHelper;

import coordinator.ChildLayoutParams;

import evaluation.EvaluatorProxy;

import tasks.CallableTask;

import requests.RemoteRequest;

import values.StoredValue;

import mkv.LengthReader;
import mkv.MkvExtractor;
import mkv.MkvTrack;

import common.ByteReader;
import common.Checks;
import common.LongList;

import messaging.MessagePump;

public final class MultiTypeAdapter implements Mapper, ProgressAnimation, ResponseFactory, CoroutineKey, CoroutineContext, CustomEventHandler, BoundCallback, Producer, ListUpdateCallback, ObjectConstructor {
   /**
    * Selects the behaviour in onApplyWindowInsets (5 versus any other) and accept (4 versus any
    * other); elsewhere it only records which constructor ran.
    */
   public final int kind;
   /**
    * Holds the per-kind collaborator; each method casts it to its own expected type, so the
    * constructor must match the interface method later called.
    */
   public final Object target;
   /**
    * Declared volatile so a reference written by one thread is visible to readers on other threads
    * without further locking.
    */
   public static volatile MultiTypeAdapter sInstance;

   /**
    * The scope is null-checked before being stored, so a null argument fails here instead of at a
    * later cast.
    */
   public MultiTypeAdapter(ConstraintScope scope) {
      this.kind = 13;
      NullChecks.requireParameter(scope, "this$0");
      this.target = scope;
   }

   /**
    * Wraps both floats in a binding with a fixed 0.01 third argument, and get returns that same
    * binding whatever index is asked for.
    */
   public MultiTypeAdapter(float first, float second) {
      this.kind = 22;
      this.target = new MeasurementBinderUtil(first, second, 0.01F);
   }

   /**
    * Kinds 6, 8, 19 and 23 get a dedicated target; any other kind falls to an empty HashSet. Kind
    * 8 gives the four-byte buffer that updateDigest reuses for each integer.
    */
   public MultiTypeAdapter(int kind) {
      this.kind = kind;
      switch(kind) {
         case 6:
            this.target = new Interval(500L);
            return;
         case 8:
            this.target = ByteBuffer.allocate(4);
            return;
         case 19:
            this.target = new DrawState();
            return;
         case 23:
            this.target = new ViewModelModule(5, 1.0F, false, 0);
            return;
         default:
            this.target = new HashSet();
      }
   }

   /**
    * Binds the target to a private preferences file and uses a marker file in the no-backup
    * directory to detect restored data. The no-backup directory is not restored from a backup, so
    * preferences that exist while the marker is missing came from a restore and are wiped.
    */
   public MultiTypeAdapter(Context context) {
      this.kind = 11;
      this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
      File noBackupDir = context.getNoBackupFilesDir();
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // An existing marker means this install already ran the check, so nothing is touched on
      // later constructions.
      if(!marker.exists()) {
         try {
            // A freshly created marker means the app data was restored without it
            if(marker.createNewFile()) {
               boolean empty;
               // Reads and clears run under this object's lock so another synchronized user of the
               // same preferences cannot see a half-cleared state.
               synchronized(this) {
                  empty = ((SharedPreferences)this.target).getAll().isEmpty();
               }

               if(!empty) {
                  LogInstrumentation.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized(this) {
                     ((SharedPreferences)this.target).edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // Level 3 is the debug level; the failure is only logged and the constructor still
            // completes with the preferences target set.
            if(Log.isLoggable("FirebaseMessaging", 3)) {
               String detail = String.valueOf(e.getMessage());
               String message;
               // String.valueOf turns a null exception message into the text "null", so detail is
               // never null here; only an empty message takes the else branch.
               if(detail.length() != 0) {
                  message = "Error creating file in no backup dir: ".concat(detail);
               } else {
                  message = new String("Error creating file in no backup dir: ");
               }

               LogInstrumentation.d("FirebaseMessaging", message);
            }
         }
      }

   }

   /**
    * Only the UUID is kept as target; version and data are not stored.
    */
   public MultiTypeAdapter(UUID uuid, int version, byte[] data) {
      this.kind = 3;
      this.target = uuid;
   }

   /**
    * Generic constructor for kinds that need no set-up, such as the list-update, digest-free or
    * remote-request targets.
    */
   public MultiTypeAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public MultiTypeAdapter(ApiHost host, ApiRequest request) {
      this.kind = 4;
      this.target = request;
   }

   public MultiTypeAdapter(TypedHolder holder, ObjectCache cache) {
      this.kind = 5;
      this.target = holder;
   }

   /**
    * Copies the map from the given object into a fresh HashMap and wraps it unmodifiable, so later
    * changes to the source map are not seen through this target.
    */
   public MultiTypeAdapter(j builder) {
      this.kind = 27;
      this.target = Collections.unmodifiableMap(new HashMap((HashMap)builder.Y));
   }

   @Override
   public InsetsResult onApplyWindowInsets(View view, InsetsResult insets) {
      Object owner = this.target;
      // Kind 5 targets a holder whose value is a bottom-sheet behaviour; every other kind assumes
      // the target is a CoordinatorLayout.
      switch(this.kind) {
         case 5:
            // The bottom gesture inset is handed to the behaviour and the behaviour's method is
            // called; the insets are returned unconsumed.
            int bottomInset = insets.impl.getGestureInsets().bottom;
            BottomSheetBehavior behavior = (BottomSheetBehavior)((TypedHolder)owner).value;
            behavior.j = bottomInset;
            behavior.J();
            return insets;
         default:
            CoordinatorLayout layout = (CoordinatorLayout)owner;
            // Skipping equal insets avoids a layout pass each time the same insets are dispatched
            // again.
            if(!Objects.equals(layout.q0, insets)) {
               layout.q0 = insets;
               boolean hasTopInset;
               if(insets.getTopInset() > 0) {
                  hasTopInset = true;
               } else {
                  hasTopInset = false;
               }

               layout.r0 = hasTopInset;
               boolean willNotDraw;
               // The layout is marked not to draw only when there is neither a top inset nor a
               // background, since then it has nothing of its own to paint.
               if(!hasTopInset && layout.getBackground() == null) {
                  willNotDraw = true;
               } else {
                  willNotDraw = false;
               }

               layout.setWillNotDraw(willNotDraw);
               InsetsImpl impl = insets.impl;
               // Children are only examined while the insets are still unconsumed; the loop stops
               // at the first fitting child with a behaviour once consumption is seen.
               if(!impl.isConsumed()) {
                  int childCount = layout.getChildCount();

                  for(int i = 0; i < childCount; ++i) {
                     View child = layout.getChildAt(i);
                     WeakHashMap views = ViewTracking.views;
                     if(child.getFitsSystemWindows() && ((ChildLayoutParams)child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                     }
                  }
               }

               // Requested on every change of insets so children are measured against the new
               // values.
               layout.requestLayout();
            }

            return insets;
      }
   }

   @Override
   public Object evaluate(String name, HashMap values) {
      try {
         ((EvaluatorProxy)((CoroutineElement)this.target).evaluatorProxy).evaluate(name, values);
      } catch (RemoteException e) {
         String detail = String.valueOf(e.getMessage());
         String message;
         if(detail.length() != 0) {
            message = "Error calling customEvaluator proxy:".concat(detail);
         } else {
            message = new String("Error calling customEvaluator proxy:");
         }

         TagLogger.logError(message);
      }

      return null;
   }

   @Override
   public void accept(Object client, Object task) throws RemoteException {
      // Kind 4 sends the stored ApiRequest; any other kind sends the stored RemoteRequest. In each
      // branch the parcel fields are written in the order the receiving side reads them, so
      // reordering the writes would corrupt the call.
      switch(this.kind) {
         case 4:
            DelegatingFactory apiClient = (ApiClient)client;
            CallableTask completion = (CallableTask)task;
            // The completion is wrapped in a callback binder so the remote side can report the
            // result back to the task.
            RequestCallback requestCallback = new RequestCallback(0, completion);
            BaseProxy apiService = (ApiService)apiClient.getService();
            Parcel request = Parcel.obtain();
            // The interface token comes first so the receiving binder can check the parcel is
            // meant for its interface.
            request.writeInterfaceToken(apiService.descriptor);
            ParcelHelper.writeBinder(request, requestCallback);
            ParcelHelper.writeParcelable(request, (ApiRequest)this.target);
            apiService.transact(1, request);
            break;
         default:
            DelegatingFactory serviceClient = (ServiceClient)client;
            CallableTask taskCompletion = (CallableTask)task;
            RemoteRequest remoteRequest = (RemoteRequest)this.target;
            BaseProxy proxy = (ServiceProxy)serviceClient.getService();
            TaskCallback taskCallback = new TaskCallback(2, taskCompletion);
            // Here the proxy supplies the parcel, and the request goes before the callback binder,
            // the reverse of the kind 4 layout, followed by a null string.
            Parcel data = proxy.obtainParcel();
            ParcelCodec.writeParcelable(data, remoteRequest);
            ParcelCodec.writeBinder(data, taskCallback);
            data.writeString((String)null);
            proxy.transactData(63, data);
      }

   }

   @Override
   public Object apply(Object input) {
      // The input is only cast to Void; the same stored value is returned for every call.
      Void unused = (Void)input;
      return (StoredValue)this.target;
   }

   @Override
   public DispatchMode getDispatchMode() {
      return (FragmentComponent)this.target;
   }

   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
      Integer number = (Integer)value;
      if(number != null) {
         digest.update(keyBytes);
         ByteBuffer buffer = (ByteBuffer)this.target;
         // The one shared buffer is locked so two threads cannot interleave position and put on
         // it.
         synchronized(buffer) {
            ((Buffer)buffer).position(0);
            digest.update(buffer.putInt(number.intValue()).array());
         }
      }

   }

   @Override
   public Object construct() {
      // Creates an instance of the stored class without running any of its constructors, so fields
      // start at their default values.
      Class type = (Class)this.target;

      try {
         Object instance = UnsafeAllocator.INSTANCE.newInstance(type);
         return instance;
      } catch (Exception e) {
         StringBuilder message = new StringBuilder();
         message.append("Unable to create instance of ");
         message.append(type);
         message.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
         throw new RuntimeException(message.toString(), e);
      }
   }

   @Override
   public MeasurementBinding get(int index) {
      // The index is ignored; every position shares the one binding made in the float constructor.
      return (MeasurementBinderUtil)this.target;
   }

   @Override
   public void onChanged(int position, int count, Object payload) {
      ((RecyclerView.Adapter)this.target).notifyItemRangeChanged(position, count, payload);
   }

   @Override
   public void onInserted(int position, int count) {
      ((RecyclerView.Adapter)this.target).notifyItemRangeInserted(position, count);
   }

   @Override
   public void onRemoved(int position, int count) {
      ((RecyclerView.Adapter)this.target).notifyItemRangeRemoved(position, count);
   }

   /**
    * Handles one binary element of the container for the extractor held as target. Block elements
    * run a state machine kept in the extractor: state 0 reads the track number varint, state 1
    * reads the block header and lace sizes, state 2 writes the samples. Other ids copy track-entry
    * bytes or the seek id, and an id with no case throws.
    */
   public void binaryElement(int id, int contentSize, ApplicationComponent input) throws IOException {
      MkvExtractor extractor = (MkvExtractor)this.target;
      SparseArray tracks = extractor.tracks;
      int headerSize = 4;
      switch(id) {
         // Both block ids share header and lace parsing and differ only in how samples are written
         // at the end.
         case 161:
         case 163:
            int state = extractor.blockState;
            ByteReader scratch = extractor.scratch;
            if(state == 0) {
               LengthReader reader = extractor.varintReader;
               // Reads an unsigned varint of up to 8 bytes; its byte length is kept because later
               // size sums subtract it from contentSize.
               extractor.blockTrackNumber = (int)reader.readUnsignedVarint(input, false, true, 8);
               extractor.blockTrackNumberLength = reader.lastLength;
               // Duration is reset to the unset marker so a value from a previous block is not
               // reused.
               extractor.blockDurationUs = -9223372036854775807L;
               extractor.blockState = 1;
               scratch.reset(0);
            }

            MkvTrack track = (MkvTrack)tracks.get(extractor.blockTrackNumber);
            if(track == null) {
               // Blocks for tracks that were never declared are skipped whole; the track number
               // bytes were already consumed, hence the subtraction.
               input.skipFully(contentSize - extractor.blockTrackNumberLength);
               extractor.blockState = 0;
               break;
            }

            // Throws NullPointerException when the track has no output, before any sample bytes
            // are read.
            track.output.getClass();
            if(extractor.blockState == 1) {
               // The first three header bytes are the signed 16-bit timecode and a flags byte.
               extractor.readScratch(input, 3);
               // Bits 1 and 2 of the flags byte give a lacing code from 0 to 3; for flags 0x06 the
               // code is 3.
               int lacing = (scratch.data[2] & 6) >> 1;
               if(lacing == 0) {
                  extractor.blockSampleCount = 1;
                  int[] singleSizes = extractor.blockSampleSizes;
                  if(singleSizes == null) {
                     singleSizes = new int[1];
                  } else if(singleSizes.length < 1) {
                     // Sample-size arrays only grow, to the larger of double the old length and
                     // the size needed, and are reused across blocks to avoid reallocating.
                     singleSizes = new int[Math.max(singleSizes.length * 2, 1)];
                  }

                  extractor.blockSampleSizes = singleSizes;
                  // With no lacing the one sample is the whole content minus the track number and
                  // the three header bytes.
                  singleSizes[0] = contentSize - extractor.blockTrackNumberLength - 3;
               } else {
                  extractor.readScratch(input, 4);
                  // The fourth header byte stores the sample count minus one, so 0 means 1 sample
                  // and 255 means 256.
                  int sampleCount = (scratch.data[3] & 255) + 1;
                  extractor.blockSampleCount = sampleCount;
                  int[] sizes = extractor.blockSampleSizes;
                  if(sizes == null) {
                     sizes = new int[sampleCount];
                  } else if(sizes.length < sampleCount) {
                     sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                  }

                  extractor.blockSampleSizes = sizes;
                  if(lacing == 2) {
                     // Fixed-size lacing: every frame has the same size
                     int laceSize = contentSize - extractor.blockTrackNumberLength - 4;
                     int count = extractor.blockSampleCount;
                     // Integer division drops any remainder: 300 bytes over 3 samples gives 100
                     // each, while 301 bytes still gives 100 each.
                     Arrays.fill(sizes, 0, count, laceSize / count);
                  } else if(lacing == 1) {
                     // Xiph lacing: sizes are sums of bytes, ending at a byte below 255
                     int sampleIndex = 0;
                     // headerSize starts at 4 and grows with each size byte read. Example with 3
                     // samples and bytes 255, 10, 20: sample 0 gets 255 plus 10, making 265,
                     // sample 1 gets 20, headerSize ends at 7, and the last sample takes the
                     // remaining bytes.
                     int totalSize = 0;
                     int lastIndex;
                     while(true) {
                        lastIndex = extractor.blockSampleCount - 1;
                        if(sampleIndex >= lastIndex) {
                           break;
                        }

                        extractor.blockSampleSizes[sampleIndex] = 0;
                        while(true) {
                           int next = headerSize + 1;
                           extractor.readScratch(input, next);
                           int byteValue = scratch.data[headerSize] & 255;
                           int size = extractor.blockSampleSizes[sampleIndex] += byteValue;
                           if(byteValue != 255) {
                              totalSize += size;
                              ++sampleIndex;
                              headerSize = next;
                              break;
                           }

                           headerSize = next;
                        }
                     }

                     // The last sample's size is never stored in the lacing data and is whatever
                     // content is left after header bytes and the earlier samples.
                     extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                  } else {
                     if(lacing != 3) {
                        StringBuilder message = new StringBuilder();
                        message.append("Unexpected lacing value: ");
                        message.append(lacing);
                        throw ContainerParseException.malformed(message.toString(), (Throwable)null);
                     }

                     // EBML lacing: first size is a varint, the rest are signed differences
                     int sampleIndex = 0;
                     int totalSize = 0;
                     int lastIndex;
                     while(true) {
                        lastIndex = extractor.blockSampleCount - 1;
                        if(sampleIndex >= lastIndex) {
                           break;
                        }

                        extractor.blockSampleSizes[sampleIndex] = 0;
                        int next = headerSize + 1;
                        extractor.readScratch(input, next);
                        // A zero first byte has no length marker bit in any of its eight
                        // positions, so no valid length can be read.
                        if(scratch.data[headerSize] == 0) {
                           throw ContainerParseException.malformed("No valid varint length mask found", (Throwable)null);
                        }

                        int lengthIndex = 0;
                        long value;
                        while(true) {
                           if(lengthIndex >= 8) {
                              value = 0L;
                              headerSize = next;
                              break;
                           }

                           // The position of the first set bit, counting from the top, gives the
                           // count of extra length bytes: 0x81 is one byte with value 1, while
                           // 0x40 0x02 is two bytes with value 2.
                           int mask = 1 << 7 - lengthIndex;
                           if((scratch.data[headerSize] & mask) == 0) {
                              ++lengthIndex;
                              continue;
                           }

                           int end = next + lengthIndex;
                           extractor.readScratch(input, end);
                           value = scratch.data[headerSize] & 255 & ~mask;
                           for(; next < end; ++next) {
                              value = value << 8 | (long)(scratch.data[next] & 255);
                           }

                           if(sampleIndex > 0) {
                              // After the first sample each value is a signed difference stored
                              // with a bias of half the range: one byte subtracts 63, so 0xBF
                              // means 0 and 0x80 means -63.
                              value -= (1L << lengthIndex * 7 + 6) - 1L;
                           }

                           headerSize = end;
                           break;
                        }

                        // The decoded size must fit in an int before being added to the previous
                        // sample's size.
                        if(value < -2147483648L || value > 2147483647L) {
                           throw ContainerParseException.malformed("EBML lacing sample size out of range.", (Throwable)null);
                        }

                        int size = (int)value;
                        int[] laceSizes = extractor.blockSampleSizes;
                        if(sampleIndex != 0) {
                           size += laceSizes[sampleIndex - 1];
                        }

                        laceSizes[sampleIndex] = size;
                        totalSize += size;
                        ++sampleIndex;
                     }

                     extractor.blockSampleSizes[lastIndex] = contentSize - extractor.blockTrackNumberLength - headerSize - totalSize;
                  }
               }

               byte[] header = scratch.data;
               int high = header[0] << 8;
               // header[0] is a signed byte, so shifting it keeps the sign and the timecode is a
               // signed 16-bit offset: bytes 0xFF 0xFE give -2, added to the cluster time after
               // scaling.
               int timecode = header[1] & 255 | high;
               long clusterTime = extractor.clusterTimecodeUs;
               extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode) + clusterTime;
               // Flags become 1 for track type 2, or for id 163 when the top bit of the third
               // header byte is set; all other blocks get 0.
               if(track.type != 2 && (id != 163 || (scratch.data[2] & 128) != 128)) {
                  extractor.blockFlags = 0;
               } else {
                  extractor.blockFlags = 1;
               }

               extractor.blockState = 2;
               // Samples are counted from 0 again so the write loops below start at the first
               // lace.
               extractor.blockSampleIndex = 0;
            }

            if(id == 163) {
               // Each sample is written and committed at once; sample n is offset by n times the
               // track's default duration in nanoseconds divided by 1000, so sample 2 with
               // 20,000,000 ns lands 40,000 µs after the block time.
               while(true) {
                  int index = extractor.blockSampleIndex;
                  if(index >= extractor.blockSampleCount) {
                     extractor.blockState = 0;
                     break;
                  }

                  int written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false);
                  // The written byte count, not the laced size, is passed as the committed
                  // sample's size.
                  extractor.commitSample(track, extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000, extractor.blockFlags, written, 0);
                  ++extractor.blockSampleIndex;
               }
            } else {
               while(true) {
                  int index = extractor.blockSampleIndex;
                  if(index >= extractor.blockSampleCount) {
                     break;
                  }

                  int[] blockSizes = extractor.blockSampleSizes;
                  // Here samples are only written and each stored size is replaced with the count
                  // actually written; nothing is committed in this method and the state stays at
                  // 2.
                  blockSizes[index] = extractor.writeSampleData(input, track, blockSizes[index], true);
                  ++extractor.blockSampleIndex;
               }
            }
            break;
         default:
            StringBuilder message = new StringBuilder();
            message.append("Unexpected id: ");
            message.append(id);
            throw ContainerParseException.malformed(message.toString(), (Throwable)null);
         case 165:
            // Extra block data is read only once the block header has been parsed; it is kept only
            // for additional id 4 on a track whose codec id is "V_VP9", otherwise it is skipped.
            if(extractor.blockState == 2) {
               MkvTrack additionalTrack = (MkvTrack)tracks.get(extractor.blockTrackNumber);
               if(extractor.blockAdditionalId == 4 && "V_VP9".equals(additionalTrack.codecId)) {
                  ByteReader additional = extractor.blockAdditionalData;
                  // reset sizes the reusable reader to the content before it is filled.
                  additional.reset(contentSize);
                  input.readFully(additional.data, 0, contentSize, false);
               } else {
                  input.skipFully(contentSize);
               }
            }
            break;
         case 16877:
            extractor.assertInTrackEntry(id);
            MkvTrack current = extractor.currentTrack;
            int addIdType = current.blockAddIdType;
            // Only two block-add id types have their bytes kept; every other type's payload is
            // skipped.
            if(addIdType != 1685485123 && addIdType != 1685480259) {
               input.skipFully(contentSize);
            } else {
               current.dolbyVisionConfigBytes = new byte[contentSize];
               input.readFully(current.dolbyVisionConfigBytes, 0, contentSize, false);
            }
            break;
         case 16981:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.codecPrivate = new byte[contentSize];
            input.readFully(extractor.currentTrack.codecPrivate, 0, contentSize, false);
            break;
         case 18402:
            // The key id is read before the track-entry check, so the bytes are consumed even if
            // that check throws.
            byte[] keyId = new byte[contentSize];
            input.readFully(keyId, 0, contentSize, false);
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.cryptoData = new EncryptionData(1, 0, 0, keyId);
            break;
         case 21419:
            ByteReader seekIdBytes = extractor.seekEntryIdBytes;
            // The seek id is right-aligned in a zeroed four-byte buffer and read as an unsigned
            // int: two bytes 0x12 0x34 land at offset 2 and give 0x00001234.
            Arrays.fill(seekIdBytes.data, (byte)0);
            input.readFully(seekIdBytes.data, 4 - contentSize, contentSize, false);
            seekIdBytes.setPosition(0);
            extractor.seekEntryId = (int)seekIdBytes.readUnsignedInt();
            break;
         case 25506:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.sampleStrippedBytes = new byte[contentSize];
            input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, contentSize, false);
            break;
         case 30322:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.projectionData = new byte[contentSize];
            input.readFully(extractor.currentTrack.projectionData, 0, contentSize, false);
      }

   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      ((RecyclerView.Adapter)this.target).notifyItemMoved(fromPosition, toPosition);
   }

   public void integerElement(int id, long value) throws ContainerParseException {
      // Throws NullPointerException at once if the target is null.
      MkvExtractor extractor = (MkvExtractor)this.target;
      extractor.getClass();
      boolean defaultFlag = false;
      boolean forcedFlag = false;
      // Default transfer code, kept when the incoming transfer value is 1, 6 or 7.
      int colorTransfer = 3;
      boolean flag;
      // Values are cast to int for most track fields, which keeps only the low 32 bits of larger
      // values.
      switch(id) {
         case 131:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.type = (int)value;
            break;
         case 136:
            extractor.assertInTrackEntry(id);
            MkvTrack defaultTrack = extractor.currentTrack;
            flag = defaultFlag;
            // Only the value 1 sets the default flag; 0 and any other value clear it.
            if(value == 1L) {
               flag = true;
            }

            defaultTrack.flagDefault = flag;
            break;
         case 155:
            // Timecodes go through the extractor's scale before storage so all times are in
            // microseconds.
            extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
            break;
         case 159:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.channelCount = (int)value;
            break;
         case 176:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.width = (int)value;
            break;
         case 179:
            extractor.assertInCues(id);
            extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
            break;
         case 186:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.height = (int)value;
            break;
         case 215:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.number = (int)value;
            break;
         case 231:
            extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
            break;
         case 238:
            extractor.blockAdditionalId = (int)value;
            break;
         case 241:
            // Only the first cluster position inside a cue point is recorded; the flag is cleared
            // again when the next cue point starts in startMasterElement.
            if(!extractor.seenClusterPosition) {
               extractor.assertInCues(id);
               extractor.cueClusterPositions.add(value);
               extractor.seenClusterPosition = true;
            }
            break;
         case 251:
            extractor.blockHasReferenceBlock = true;
            break;
         case 16871:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.blockAddIdType = (int)value;
            break;
         case 16980:
            // Only the one compression algorithm 3 is accepted; any other value stops parsing.
            if(value != 3L) {
               StringBuilder compMessage = new StringBuilder();
               compMessage.append("ContentCompAlgo ");
               compMessage.append(value);
               compMessage.append(" not supported");
               throw ContainerParseException.malformed(compMessage.toString(), (Throwable)null);
            }
            break;
         case 17029:
            // Read versions 1 and 2 are accepted; everything else throws.
            if(value < 1L || value > 2L) {
               StringBuilder docTypeMessage = new StringBuilder();
               docTypeMessage.append("DocTypeReadVersion ");
               docTypeMessage.append(value);
               docTypeMessage.append(" not supported");
               throw ContainerParseException.malformed(docTypeMessage.toString(), (Throwable)null);
            }
            break;
         case 17143:
            if(value != 1L) {
               StringBuilder ebmlMessage = new StringBuilder();
               ebmlMessage.append("EBMLReadVersion ");
               ebmlMessage.append(value);
               ebmlMessage.append(" not supported");
               throw ContainerParseException.malformed(ebmlMessage.toString(), (Throwable)null);
            }
            break;
         case 18401:
            if(value != 5L) {
               StringBuilder encMessage = new StringBuilder();
               encMessage.append("ContentEncAlgo ");
               encMessage.append(value);
               encMessage.append(" not supported");
               throw ContainerParseException.malformed(encMessage.toString(), (Throwable)null);
            }
            break;
         case 18408:
            if(value != 1L) {
               StringBuilder cipherMessage = new StringBuilder();
               cipherMessage.append("AESSettingsCipherMode ");
               cipherMessage.append(value);
               cipherMessage.append(" not supported");
               throw ContainerParseException.malformed(cipherMessage.toString(), (Throwable)null);
            }
            break;
         case 21420:
            // Seek positions are stored relative to the segment content, so the segment start is
            // added to make them absolute.
            extractor.seekEntryPosition = value + extractor.segmentContentPosition;
            break;
         case 21432:
            int stereoMode = (int)value;
            extractor.assertInTrackEntry(id);
            // Incoming 0, 1, 3 and 15 map to 0, 2, 1 and 3; 2 and any other value leave the
            // track's stereo mode unchanged.
            switch(stereoMode) {
               case 0:
                  extractor.currentTrack.stereoMode = 0;
                  break;
               case 1:
                  extractor.currentTrack.stereoMode = 2;
                  break;
               case 2:
               default:
                  break;
               case 3:
                  extractor.currentTrack.stereoMode = 1;
                  break;
               case 15:
                  extractor.currentTrack.stereoMode = 3;
            }
            break;
         case 21680:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.displayWidth = (int)value;
            break;
         case 21682:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.displayUnit = (int)value;
            break;
         case 21690:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.displayHeight = (int)value;
            break;
         case 21930:
            extractor.assertInTrackEntry(id);
            MkvTrack forcedTrack = extractor.currentTrack;
            flag = forcedFlag;
            if(value == 1L) {
               flag = true;
            }

            forcedTrack.flagForced = flag;
            break;
         case 21998:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.maxBlockAdditionId = (int)value;
            break;
         case 22186:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.codecDelayNs = value;
            break;
         case 22203:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.seekPreRollNs = value;
            break;
         case 25188:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.audioBitDepth = (int)value;
            break;
         case 30114:
            extractor.blockDiscardPaddingNs = value;
            break;
         case 30321:
            extractor.assertInTrackEntry(id);
            int projectionType = (int)value;
            // Values 0 to 3 are stored as they are; other values leave the projection type
            // unchanged. The early returns end the method just as break would.
            switch(projectionType) {
               case 0:
                  extractor.currentTrack.projectionType = 0;
                  break;
               case 1:
                  extractor.currentTrack.projectionType = 1;
                  return;
               case 2:
                  extractor.currentTrack.projectionType = 2;
                  return;
               default:
                  return;
               case 3:
                  extractor.currentTrack.projectionType = 3;
            }
            break;
         case 2352003:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.defaultSampleDurationNs = (int)value;
            break;
         case 2807729:
            // Later calls to scaleTimecodeToUs depend on this, so timecodes read before it are
            // scaled with whatever value was held earlier.
            extractor.timecodeScale = value;
            break;
         // Ids without their own case fall into this nested switch for the colour fields; ids
         // matching neither switch are ignored.
         default:
            switch(id) {
               case 21946:
                  extractor.assertInTrackEntry(id);
                  int transferCode = (int)value;
                  String label = ColorMapping.label;
                  // Transfer values 1, 6 and 7 keep code 3, 16 gives 6, 18 gives 7, and anything
                  // else gives -1, which leaves the track field untouched.
                  switch(transferCode) {
                     case 1:
                     case 6:
                     case 7:
                        break;
                     case 16:
                        colorTransfer = 6;
                        break;
                     case 18:
                        colorTransfer = 7;
                        break;
                     default:
                        colorTransfer = -1;
                  }

                  if(colorTransfer != -1) {
                     extractor.currentTrack.colorTransfer = colorTransfer;
                  }
                  break;
               case 21947:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.hasColorInfo = true;
                  // The colour-info flag is set even when the primaries value does not map to a
                  // colour space.
                  int colorSpace = ColorMapping.colorSpaceFromPrimaries((int)value);
                  if(colorSpace != -1) {
                     extractor.currentTrack.colorSpace = colorSpace;
                  }
                  break;
               case 21948:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.maxContentLuminance = (int)value;
                  break;
               case 21949:
                  extractor.assertInTrackEntry(id);
                  extractor.currentTrack.maxFrameAverageLuminance = (int)value;
                  break;
               case 21945:
                  extractor.assertInTrackEntry(id);
                  int colorRange = (int)value;
                  // The two range codes are swapped: incoming 1 stores 2 and incoming 2 stores 1;
                  // other values leave the range unset.
                  if(colorRange != 1) {
                     if(colorRange == 2) {
                        extractor.currentTrack.colorRange = 1;
                     }
                  } else {
                     extractor.currentTrack.colorRange = 2;
                  }
            }
            break;
         // These cases follow default in the source, but Java still matches them by value.
         case 20529:
            if(value != 0L) {
               StringBuilder orderMessage = new StringBuilder();
               orderMessage.append("ContentEncodingOrder ");
               orderMessage.append(value);
               orderMessage.append(" not supported");
               throw ContainerParseException.malformed(orderMessage.toString(), (Throwable)null);
            }
            break;
         case 20530:
            if(value != 1L) {
               StringBuilder scopeMessage = new StringBuilder();
               scopeMessage.append("ContentEncodingScope ");
               scopeMessage.append(value);
               scopeMessage.append(" not supported");
               throw ContainerParseException.malformed(scopeMessage.toString(), (Throwable)null);
            }
      }

   }

   /**
    * The active check and the send share one lock with the pump, so a pump made inactive under
    * that lock will not receive the message afterwards.
    */
   public void postIfActive() {
      synchronized(((MessagePump)this.target).lock) {
         MessagePump pump = (MessagePump)this.target;
         if(pump.active) {
            ((Handler)pump.handler).obtainMessage(2131362868).sendToTarget();
         }
      }
   }

   public void startMasterElement(int id, long contentPosition, long contentSize) throws ContainerParseException {
      MkvExtractor extractor = (MkvExtractor)this.target;
      // An extractor output must be set before any master element is handled; otherwise this
      // throws.
      Checks.requireNonNullState(extractor.extractorOutput);
      switch(id) {
         case 160:
            // Each new block group starts with no reference block and zero discard padding.
            extractor.blockHasReferenceBlock = false;
            extractor.blockDiscardPaddingNs = 0L;
            break;
         case 174:
            // A new track starts with -1 for unknown sizes, projection, stereo, colour and
            // chromaticity values, and fixed defaults for luminance, one channel, 8000 Hz, default
            // flag on and "eng"; integerElement and binaryElement then overwrite these as child
            // elements arrive.
            MkvTrack track = new MkvTrack();
            track.width = -1;
            track.height = -1;
            track.displayWidth = -1;
            track.displayHeight = -1;
            track.displayUnit = 0;
            track.projectionType = -1;
            track.projectionPoseYaw = 0.0F;
            track.projectionPosePitch = 0.0F;
            track.projectionPoseRoll = 0.0F;
            track.projectionData = null;
            track.stereoMode = -1;
            track.hasColorInfo = false;
            track.colorSpace = -1;
            track.colorTransfer = -1;
            track.colorRange = -1;
            track.maxContentLuminance = 1000;
            track.maxFrameAverageLuminance = 200;
            track.primaryRChromaticityX = -1.0F;
            track.primaryRChromaticityY = -1.0F;
            track.primaryGChromaticityX = -1.0F;
            track.primaryGChromaticityY = -1.0F;
            track.primaryBChromaticityX = -1.0F;
            track.primaryBChromaticityY = -1.0F;
            track.whitePointChromaticityX = -1.0F;
            track.whitePointChromaticityY = -1.0F;
            track.maxMasteringLuminance = -1.0F;
            track.minMasteringLuminance = -1.0F;
            track.channelCount = 1;
            track.audioBitDepth = -1;
            track.sampleRate = 8000;
            track.codecDelayNs = 0L;
            track.seekPreRollNs = 0L;
            track.flagDefault = true;
            track.language = "eng";
            extractor.currentTrack = track;
            break;
         case 187:
            extractor.seenClusterPosition = false;
            break;
         case 19899:
            // Both parts of the seek entry are reset to -1 so a missing child is detectable after
            // the entry ends.
            extractor.seekEntryId = -1;
            extractor.seekEntryPosition = -1L;
            break;
         case 20533:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.hasContentEncryption = true;
            break;
         case 21968:
            extractor.assertInTrackEntry(id);
            extractor.currentTrack.hasColorInfo = true;
            break;
         case 408125543:
            long knownPosition = extractor.segmentContentPosition;
            // A second segment is rejected unless it starts at the position already recorded,
            // which allows the same segment to be seen again.
            if(knownPosition != -1L && knownPosition != contentPosition) {
               throw ContainerParseException.malformed("Multiple Segment elements not supported", (Throwable)null);
            }

            extractor.segmentContentPosition = contentPosition;
            extractor.segmentContentSize = contentSize;
            break;
         case 475249515:
            // Cue lists are rebuilt empty each time the cues element starts, dropping earlier
            // entries.
            extractor.cueTimesUs = new LongList(0);
            extractor.cueClusterPositions = new LongList(0);
            break;
         case 524531317:
            // The seek map is sent at most once. With seeking for cues enabled and a known cues
            // position, the extractor is flagged to seek there; otherwise a map built only from
            // the duration is sent.
            if(!extractor.sentSeekMap) {
               if(extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                  extractor.seekForCues = true;
               } else {
                  extractor.extractorOutput.seekMap(new Writer2(extractor.durationUs));
                  extractor.sentSeekMap = true;
               }
            }
      }

   }
}
