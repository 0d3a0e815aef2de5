/*
 * Holds several unrelated callback bodies in one class, with an integer caseId choosing which body
 * runs and two untyped slots, first and second, whose types depend on that case. invoke(Object)
 * switches on caseId and casts its argument and both slots to the types that branch expects, so a
 * caseId paired with the wrong slot values fails with a ClassCastException only when invoked. The
 * branches cover removing a waiter from a locked list, resolving classes by name, choosing
 * qualifiers with a fallback array, reacting to location availability, handing out ids from a
 * shared counter, and placing layout anchors. onFailure and onResponse use only second, resuming
 * it with either a wrapped exception or the response.
 */
package app.callables;

import B0.c0_2;

import V6.A6_2;
import V6.K4_2;
import V6.L4_2;
import V6.f5_2;
import V6.x5_2;
import V6.z6_2;

import com.google.android.gms.location.LocationAvailability;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.core.data.LocationRepository;

// Several callbacks share this class; caseId picks the body that runs.
public final class SwitchContinuation implements Ya.k_2, Kg.k_2 {
    /**
     * Selects the branch in invoke; 0 to 10 have their own cases and any other value runs the
     * default anchor-layout branch.
     */
    public final int caseId;
    /**
     * Case-specific payload, cast differently by each branch; case 5 treats null here as having no
     * qualifier table.
     */
    public final Object first;
    /**
     * Case-specific payload; onFailure and onResponse cast it to the continuation they resume.
     */
    public final Object second;

    /**
     * Stores the values without checking them against caseId, so a mismatch only shows up as a
     * cast failure inside invoke.
     */
    public SwitchContinuation(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // Ya.k_2
    public final Object invoke(Object obj) {
        // Result of case 4; it stays false unless a "TYPE" target is found.
        boolean matches = false;
        // Never assigned, so each "return descriptor" in cases 1, 3 and 10 returns null to mean
        // nothing was resolved.
        ob.e_2 descriptor = null;
        switch (this.caseId) {
            case 0:
                Throwable cause = (Throwable) obj;
                c0_2 owner = (c0_2) this.first;
                Object lock = owner.c;
                uc.g_2 continuation = (uc.g_2) this.second;
                // The removal holds owner.c, so it is serialized with any other block that locks
                // the same object around owner.d.
                synchronized (lock) {
                    ((ArrayList) owner.d).remove(continuation);
                }
                return Ja.r_2.a;
            case 1:
                Mb.f_2 name = (Mb.f_2) obj;
                Za.l_2.e(name, "name");
                Bb.p_2 classScope = (Bb.p_2) this.first;
                // Three name sources are tried in order (r, then s, then the map from t), so a
                // name present in r never reaches the generated-class or map paths.
                boolean contains = ((Set) classScope.r.invoke()).contains(name);
                ob.e_2 ownerDescriptor = classScope.n;
                Ab.g_2 lazyContext = (Ab.g_2) this.second;
                if (contains) {
                    Ab.b_2 components = (Ab.b_2) lazyContext.X;
                    Mb.b_2 outerClassId = Tb.e_2.f(ownerDescriptor);
                    Za.l_2.b(outerClassId);
                    Mb.b_2 nestedClassId = outerClassId.d(name);
                    d7.a_2 classFinder = components.b;
                    classFinder.getClass();
                    // Builds a binary class name: relative name "Outer.Inner" in package "a.b"
                    // becomes "a.b.Outer$Inner", and when packageName.d() is true the package
                    // prefix is left off, giving "Outer$Inner".
                    String relativeName = pc.o_2.k(nestedClassId.b.b(), '.', '$');
                    Mb.c_2 packageName = nestedClassId.a;
                    String binaryName = !packageName.d() ? packageName.b() + "." + relativeName : relativeName;
                    // A class that cannot be loaded leaves javaClass null, and the branch falls
                    // through to return null.
                    Class loadedClass = K4_2.d((ClassLoader) classFinder.Y, binaryName);
                    ub.o_2 javaClass = loadedClass != null ? new ub.o_2(loadedClass) : null;
                    if (javaClass != null) {
                        Bb.j nestedClass = new Bb.j(lazyContext, ownerDescriptor, javaClass, null);
                        ((Ab.b_2) lazyContext.X).s.getClass();
                        return nestedClass;
                    }
                } else if (((Set) classScope.s.invoke()).contains(name)) {
                    La.c_2 collector = x5_2.b();
                    ((Ub.a_2) ((Ab.b_2) lazyContext.X).x).c(ownerDescriptor, name, collector, lazyContext);
                    Ka.g_2 generated = x5_2.a(collector);
                    // Zero generated classes gives null, exactly one is returned, and two or more
                    // throw with the whole collection in the message.
                    int count = generated.i();
                    if (count != 0) {
                        if (count == 1) {
                            return (ob.e_2) Ka.q_2.T(generated);
                        }
                        throw new IllegalStateException(("Multiple classes with same name are generated: " + generated).toString());
                    }
                } else {
                    // Names absent from the map also end in a null result.
                    ub.u_2 entry = (ub.u_2) ((Map) classScope.t.invoke()).get(name);
                    if (entry != null) {
                        cc.l_2 storageManager = ((Ab.b_2) lazyContext.X).a;
                        Bb.l_2 namesFunction = new Bb.l_2(classScope, 2);
                        storageManager.getClass();
                        // Names are produced lazily through the storage manager from
                        // Bb.l_2(classScope, 2) rather than computed here.
                        cc.j lazyNames = new cc.j(storageManager, namesFunction, 0);
                        Ab.b_2 components2 = (Ab.b_2) lazyContext.X;
                        cc.l_2 storageManager2 = components2.a;
                        Ab.e_2 annotations = U6.s_2.c(lazyContext, entry);
                        tb.f_2 sourceElement = components2.j.a(entry);
                        return rb.q_2.s(storageManager2, classScope.n, name, lazyNames, annotations, sourceElement);
                    }
                }
                return descriptor;
            case 2:
                Mb.f_2 accessorName = (Mb.f_2) obj;
                Za.l_2.e(accessorName, "accessorName");
                rb.m_2 member = (rb.K_2) this.first;
                // When the requested accessor name equals the member's own name, only the member's
                // collection is returned; otherwise the scope's N and O results for that name are
                // combined.
                if (Za.l_2.a(member.getName(), accessorName)) {
                    return (Collection) x5_2.c(member);
                }
                Bb.p_2 accessorScope = (Bb.p_2) this.second;
                return Ka.q_2.P(accessorScope.N(accessorName), accessorScope.O(accessorName));
            case 3:
                Bb.s_2 request = (Bb.s_2) obj;
                Za.l_2.e(request, "request");
                Bb.w_2 packageScope = (Bb.w_2) this.first;
                // The requested id pairs the package fragment's f0 with the request's name, and it
                // is used when the request carries no Java class.
                Mb.b_2 requestedClassId = new Mb.b_2(packageScope.o.f0, request.a);
                Ab.g_2 requestContext = (Ab.g_2) this.second;
                Ab.g_2 scopeContext = packageScope.b;
                Ab.b_2 requestComponents = (Ab.b_2) requestContext.X;
                ub.o_2 requestedJavaClass = request.b;
                o5.d_2 findResult = null;
                // Two lookup paths: with a Java class in the request, the class is loaded through
                // the class loader by its fq name; without one, the finder's C is asked by class
                // id and metadata version.
                if (requestedJavaClass != null) {
                    Za.l_2.e(((Ab.b_2) scopeContext.X).d.c().c, "<this>");
                    Lb.f_2 metadataVersion = Lb.f_2.g;
                    cc.a_2 kotlinClassFinder = requestComponents.c;
                    kotlinClassFinder.getClass();
                    Za.l_2.e(metadataVersion, "jvmMetadataVersion");
                    Mb.c_2 javaFqName = requestedJavaClass.b();
                    // A null fq name leaves findResult null, which later takes the Java-class
                    // fallback.
                    if (javaFqName != null) {
                        String className = javaFqName.b();
                        Class foundClass = K4_2.d((ClassLoader) kotlinClassFinder.Y, className);
                        if (foundClass != null) {
                            tb.b_2 kotlinClass = L4_2.a(foundClass);
                            if (kotlinClass != null) {
                                findResult = new o5.d_2(kotlinClass, 9);
                            }
                        }
                    }
                } else {
                    Za.l_2.e(((Ab.b_2) scopeContext.X).d.c().c, "<this>");
                    Lb.f_2 metadataVersion = Lb.f_2.g;
                    findResult = requestComponents.c.C(requestedClassId, metadataVersion);
                }
                tb.b_2 binaryClass = findResult != null ? (tb.b_2) findResult.Y : null;
                Mb.b_2 foundClassId = binaryClass != null ? ub.d_2.a(binaryClass.a) : null;
                // Since && binds tighter than ||, this holds when nothing was found, or when the
                // found id has b.e().d() true and c false; any other found class returns null.
                if (foundClassId == null || foundClassId.b.e().d() && !foundClassId.c) {
                    // Starts as Bb.u_2.a; it becomes Bb.t_2 when a CLASS-kind header deserializes
                    // to a descriptor, or Bb.v_2.a for any other header kind. A CLASS-kind class
                    // that fails to deserialize keeps u_2.
                    V6.V_2 lookup = Bb.u_2.a;
                    if (binaryClass != null) {
                        F8.a_2 header = binaryClass.b;
                        Gb.a_2 classKind = Gb.a_2.CLASS;
                        if ((Gb.a_2) header.d == classKind) {
                            Fb.e_2 deserializedFinder = ((Ab.b_2) scopeContext.X).d;
                            deserializedFinder.getClass();
                            Zb.d_2 classData = deserializedFinder.f(binaryClass);
                            ob.e_2 deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                Zb.i_2 deserializationComponents = deserializedFinder.c();
                                Mb.b_2 deserializedClassId = ub.d_2.a(binaryClass.a);
                                deserialized = deserializationComponents.t.a(deserializedClassId, classData);
                            }
                            if (deserialized != null) {
                                lookup = new Bb.t_2(deserialized);
                            }
                        } else {
                            lookup = Bb.v_2.a;
                        }
                    }
                    // t_2 returns the deserialized descriptor, v_2 returns null, u_2 falls back to
                    // the Java class, and any other value throws.
                    if (lookup instanceof Bb.t_2) {
                        return ((Bb.t_2) lookup).a;
                    }
                    if (!(lookup instanceof Bb.v_2)) {
                        if (!(lookup instanceof Bb.u_2)) {
                            throw new C2.B_2(3);
                        }
                        // Without a Java class from the request, one is loaded by the binary name
                        // built from requestedClassId, as in case 1.
                        if (requestedJavaClass == null) {
                            d7.a_2 requestClassFinder = requestComponents.b;
                            requestClassFinder.getClass();
                            String requestRelativeName = pc.o_2.k(requestedClassId.b.b(), '.', '$');
                            Mb.c_2 requestPackageName = requestedClassId.a;
                            String requestBinaryName = !requestPackageName.d() ? requestPackageName.b() + "." + requestRelativeName : requestRelativeName;
                            Class requestLoadedClass = K4_2.d((ClassLoader) requestClassFinder.Y, requestBinaryName);
                            requestedJavaClass = requestLoadedClass != null ? new ub.o_2(requestLoadedClass) : null;
                        }
                        Db.f_2[] kinds = Db.f_2.values();
                        Mb.c_2 outerFqName = requestedJavaClass != null ? requestedJavaClass.b() : null;
                        // The Java class is accepted only when its fq name has d() false and its
                        // parent name equals this package fragment's f0; otherwise null is
                        // returned.
                        if (outerFqName != null && !outerFqName.d()) {
                            Mb.c_2 parentFqName = outerFqName.e();
                            rb.B_2 packageFragment = packageScope.o;
                            if (Za.l_2.a(parentFqName, packageFragment.f0)) {
                                Bb.j javaClassDescriptor = new Bb.j(requestContext, packageFragment, requestedJavaClass, null);
                                requestComponents.s.getClass();
                                return javaClassDescriptor;
                            }
                        }
                    }
                }
                return descriptor;
            case 4:
                Za.l_2.e(obj, "$this$extractNullability");
                Eb.a_2 typeQualifiers = (Eb.a_2) this.second;
                Eb.p_2 nullabilityContext = (Eb.p_2) this.first;
                pb.b_2 annotated = (pb.b_2) obj;
                if (annotated instanceof zb.g_2) {
                    zb.g_2 typeParameter = (zb.g_2) annotated;
                }
                // For a Bb.f_2 value the answer is true right away if its g flag is set or if the
                // context's d is TYPE_PARAMETER_BOUNDS, before any annotation is read.
                boolean isJavaTypeParameter = annotated instanceof Bb.f_2;
                Ab.g_2 ownerContext = nullabilityContext.c;
                if (isJavaTypeParameter) {
                    ((Ab.b_2) ownerContext.X).t.getClass();
                    if (((Bb.f_2) annotated).g) {
                        return true;
                    }
                    xb.b_2 boundsUsage = xb.b_2.TYPE_PARAMETER_BOUNDS;
                    if (nullabilityContext.d == boundsUsage) {
                        return true;
                    }
                }
                gc.d_2 typeDescriptor = typeQualifiers.a;
                if (typeDescriptor != null) {
                    dc.v_2 deserializedType = (dc.v_2) typeDescriptor;
                    Mb.f_2 targetName = lb.i_2.e;
                    ob.h_2 classifier = deserializedType.x().r();
                    // The annotation named lb.o_2.t is read and scanned only when the type's
                    // classifier exists and lb.i_2.r maps it to a non-null value.
                    if (classifier != null && lb.i_2.r(classifier) != null) {
                        ((Ab.b_2) ownerContext.X).q.getClass();
                        Object targetAnnotation = xb.c_2.d(annotated, lb.o_2.t);
                        if (targetAnnotation != null) {
                            ArrayList targets = xb.c_2.a(targetAnnotation, false);
                            if (!targets.isEmpty()) {
                                Iterator iterator = targets.iterator();
                                // Returns false once the iterator runs out without "TYPE"; the
                                // first "TYPE" leaves the loop and sets true. Example: ["FIELD",
                                // "TYPE"] gives true, ["METHOD"] gives false, and an empty list
                                // skips the loop and gives false.
                                do {
                                    if (!iterator.hasNext()) {
                                        return matches;
                                    }
                                } while (!Za.l_2.a((String) iterator.next(), "TYPE"));
                                ((Ab.b_2) ownerContext.X).t.getClass();
                                matches = true;
                            }
                        }
                    }
                }
                return matches;
            case 5:
                // Table entry first, then the defaults array, then Eb.e_2.e: with no table entry
                // at index 2 and three defaults, defaults[2] is returned, while index 5 or -1
                // returns Eb.e_2.e.
                int index = ((Number) obj).intValue();
                Eb.r_2 table = (Eb.r_2) this.first;
                Eb.e_2 qualifier;
                if (table != null) {
                    qualifier = (Eb.e_2) table.a.get(index);
                    if (qualifier != null) {
                        return qualifier;
                    }
                }
                if (index >= 0) {
                    Eb.e_2[] defaults = (Eb.e_2[]) this.second;
                    if (index < defaults.length) {
                        return defaults[index];
                    }
                }
                return Eb.e_2.e;
            case 6:
                LocationAvailability locationAvailability = (LocationAvailability) obj;
                final Na.j resumeTarget = (Na.j) this.second;
                // A d0 value below 1000 starts a request through the repository's client; at 1000
                // or above the continuation is resumed at once with null.
                if (locationAvailability.d0 < 1000) {
                    w6.f_2 locationClient = (S6.c_2) ((LocationRepository) this.first).locationClient;
                    locationClient.getClass();
                    h3.b_2 callBuilder = x6.o_2.a();
                    callBuilder.c = S6.a_2.d0;
                    callBuilder.b = 2414;
                    n7.o_2 task = locationClient.c(0, callBuilder.f());
                    Hc.g_2 onSuccess = new Hc.g_2(resumeTarget, 1);
                    o5.d_2 listener = new o5.d_2(onSuccess, 11);
                    task.getClass();
                    // The continuation is wrapped in Hc.g_2 inside the listener registered on the
                    // task, so when it resumes depends on that listener and not on this method.
                    task.d(n7.i_2.a, listener);
                } else {
                    resumeTarget.resumeWith(null);
                }
                return Ja.r_2.a;
            case 7:
                M0.k_2 parent = (M0.k_2) obj;
                long id;
                // Reading and incrementing under M0.m_2.c gives each concurrent caller a distinct
                // id; with e at 5 this call gets 5 and leaves 6.
                synchronized (M0.m_2.c) {
                    id = M0.m_2.e;
                    M0.m_2.e = 1 + id;
                }
                Ya.k_2 readObserver = (Ya.k_2) this.first;
                Ya.k_2 writeObserver = (Ya.k_2) this.second;
                return new M0.c_2(id, parent, readObserver, writeObserver);
            case 8:
                ob.c_2 secondDescriptor = (ob.c_2) obj;
                Pb.m_2 sink = (Pb.m_2) this.first;
                final ob.c_2 firstDescriptor = (ob.c_2) this.second;
                Za.l_2.e(secondDescriptor, "second");
                // The pair is forwarded with the descriptor from the constructor first and the
                // invoked argument second.
                sink.d(firstDescriptor, secondDescriptor);
                return Ja.r_2.a;
            case 9:
                Throwable cancelCause = (Throwable) obj;
                // Any exception from cancel is swallowed so the handler itself never throws; the
                // cause is not used.
                try {
                    ((Kg.j) this.first).cancel();
                } catch (Throwable unused) {
                }
                return Ja.r_2.a;
            case 10:
                Mb.f_2 entryName = (Mb.f_2) obj;
                Za.l_2.e(entryName, "name");
                K8.t_2 entries = (K8.t_2) this.first;
                // Looks up the entry in the map held in entries.X; a name with no entry returns
                // null.
                final Hb.t_2 entryProto = (Hb.t_2) ((LinkedHashMap) entries.X).get(entryName);
                if (entryProto != null) {
                    final bc.i_2 classDescriptor = (bc.i_2) this.second;
                    // The storage manager comes from classDescriptor.l0.a, the lazy names from
                    // entries.Z, and the annotations are built from Ab.a_2(8, classDescriptor,
                    // entryProto), which captures this entry's proto.
                    return rb.q_2.s(((Zb.i_2) classDescriptor.l0.a).a, classDescriptor, entryName, (cc.j) entries.Z,
                            new bc.a_2(((Zb.i_2) classDescriptor.l0.a).a, new Ab.a_2(8, classDescriptor, entryProto)), ob.O_2.T);
                }
                return descriptor;
            default:
                P1.f_2 scope = (P1.f_2) obj;
                Za.l_2.e(scope, "$this$constrainAs");
                // The first three anchors come from refs[0] and the fourth from refs[size - 1],
                // where size is that of the list in second: a list of 3 uses refs[2].d, and an
                // empty list indexes -1 and throws ArrayIndexOutOfBoundsException.
                P1.g_2[] refs = (P1.g_2[]) this.first;
                P1.j leadingAnchor = refs[0].b;
                A6_2.a(scope.d, leadingAnchor, 0.0f, 6);
                P1.g_2[] refs2 = (P1.g_2[]) this.first;
                P1.j trailingAnchor = refs2[0].e;
                A6_2.a(scope.g, trailingAnchor, 0.0f, 6);
                P1.g_2[] refs3 = (P1.g_2[]) this.first;
                P1.i_2 firstSide = refs3[0].g;
                z6_2.a(scope.f, firstSide, 0.0f, 6);
                P1.g_2[] refs4 = (P1.g_2[]) this.first;
                P1.i_2 lastSide = refs4[((List) this.second).size() - 1].d;
                z6_2.a(scope.i, lastSide, 0.0f, 6);
                P1.r_2 fillMode = P1.r_2.Z;
                // Both b and a get the same fill mode, P1.r_2.Z.
                scope.b(new A.I_2(fillMode));
                scope.a(new A.I_2(fillMode));
                return Ja.r_2.a;
        }
    }

    @Override // Kg.k_2
    public void onFailure(Kg.j call, IOException exception) {
        // Failures on a cancelled call are dropped, so only a failure of an uncancelled call
        // resumes the continuation, with the exception wrapped by f5_2.a.
        if (!call.isCanceled()) {
            Ja.l_2 failure = f5_2.a(exception);
            uc.g_2 resumable = (uc.g_2) this.second;
            resumable.resumeWith(failure);
        }
    }

    @Override // Kg.k_2
    public void onResponse(Kg.j call, Kg.N_2 response) {
        // Resumes with the response object as it is, with no cancellation check, unlike onFailure.
        uc.g_2 resumable = (uc.g_2) this.second;
        resumable.resumeWith(response);
    }
}
