/*
 * Gathers several two-argument callbacks in one class, and kind picks which one invoke runs. Most
 * kinds are fold steps over coroutine context elements: merging a context with an element,
 * counting, finding or saving thread-bound elements, and joining element names into a string.
 * Other kinds render a screen or panel with a Composer, copy holder maps into a snapshot's saved
 * values, or return the second argument. kind is the only state, so one instance serves any number
 * of calls.
 */
package app.callflow.ui;

import java.util.Map;

import composition.Composer;
import composition.Strings;

import contexts.CombinedContext;
import contexts.ContextElement;
import contexts.ContinuationInterceptor;
import contexts.ContinuationInterceptorKey;
import contexts.CoroutineContext;
import contexts.EmptyContext;

import threading.ThreadContextElement;
import threading.ThreadState;

import screens.ScreenHost;

import panels.PanelContent;

import saveable.Accumulator;
import saveable.Holder;
import saveable.Snapshot;

import checks.Intrinsics;

import functions.Function2Type;

import scatter.ScatterMap;

import basics.UnitValue;

public final class MultiOpFunction implements Function2Type {
    public final int kind;

    public MultiOpFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object context;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenHost.show(Strings.get(55), composer);
                return UnitValue.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContextElement contextElement = (ContextElement) obj2;
                return Boolean.valueOf(booleanValue);
            case 2:
                context = ((CoroutineContext) obj).plus((ContextElement) obj2);
                break;
            case 3:
                context = ((CoroutineContext) obj).plus((ContextElement) obj2);
                break;
            case 4:
                int intValue = ((Integer) obj).intValue();
                ContextElement contextElement2 = (ContextElement) obj2;
                // Each element adds one, so folding three elements from 0 gives 3.
                return Integer.valueOf(intValue + 1);
            case 5:
                String str = (String) obj;
                ContextElement contextElement3 = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(contextElement3, "element");
                // An empty accumulator gets the element alone. Folding A and then B from "" gives
                // "A" and then "A, B", with no leading separator.
                if (str.length() == 0) {
                    context = contextElement3.toString();
                    break;
                } else {
                    context = str + ", " + contextElement3;
                    break;
                }
            case 6:
                // Adds the element while keeping the continuation interceptor outermost.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                context = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(context, "element");
                // Taking out the element's key first means an element with the same key is
                // replaced rather than doubled.
                CoroutineContext minusKey = coroutineContext.minusKey(((ContextElement) context).getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // If nothing else remains, context still holds the element, and that element alone
                // becomes the result.
                if (minusKey != emptyContext) {
                    ContinuationInterceptorKey continuationInterceptorKey = ContinuationInterceptorKey.INSTANCE;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(continuationInterceptorKey);
                    if (continuationInterceptor == null) {
                        context = new CombinedContext((ContextElement) context, minusKey);
                        break;
                    } else {
                        // The element is combined with whatever is left after the interceptor is
                        // taken out, and the interceptor is then combined around that. If nothing
                        // is left, only the interceptor and the element are combined.
                        CoroutineContext minusKey2 = minusKey.minusKey(continuationInterceptorKey);
                        if (minusKey2 == emptyContext) {
                            context = new CombinedContext(continuationInterceptor, (ContextElement) context);
                            break;
                        } else {
                            context = new CombinedContext(continuationInterceptor, new CombinedContext((ContextElement) context, minusKey2));
                            break;
                        }
                    }
                }
                break;
            case 7:
                ContextElement contextElement4 = (ContextElement) obj2;
                if (contextElement4 instanceof ThreadContextElement) {
                    Integer num = null;
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    num = num != null ? num : 1;
                    // A non-Integer accumulator counts as 1. An accumulator of 0 yields the
                    // element itself, and any other count goes up by one, so 2 becomes 3. Elements
                    // that are not a ThreadContextElement leave the accumulator unchanged.
                    context = num.intValue() == 0 ? contextElement4 : Integer.valueOf(num.intValue() + 1);
                    break;
                }
                return obj;
            case 8:
                ThreadContextElement threadContextElement = (ThreadContextElement) obj;
                ContextElement contextElement5 = (ContextElement) obj2;
                // Keeps the first ThreadContextElement it meets. Once the accumulator is non-null,
                // it is returned for every later element.
                if (threadContextElement == null) {
                    if (contextElement5 instanceof ThreadContextElement) {
                        return (ThreadContextElement) contextElement5;
                    }
                    return null;
                }
                return threadContextElement;
            case 9:
                ThreadState threadState = (ThreadState) obj;
                ContextElement contextElement6 = (ContextElement) obj2;
                if (contextElement6 instanceof ThreadContextElement) {
                    ThreadContextElement threadContextElement2 = (ThreadContextElement) contextElement6;
                    // Saves the element's old value and the element itself at the current index,
                    // then advances the index. The values and elements arrays need room for every
                    // thread element, or the write throws ArrayIndexOutOfBoundsException.
                    Object saveOld = threadContextElement2.saveOld(threadState.context);
                    int i = threadState.index;
                    threadState.values[i] = saveOld;
                    threadState.elements[i] = threadContextElement2;
                    threadState.index = i + 1;
                }
                return threadState;
            case 10:
                Accumulator accumulator = (Accumulator) obj;
                Snapshot snapshot = (Snapshot) obj2;
                Map map = snapshot.savedValues;
                ScatterMap scatterMap = snapshot.holders;
                Object[] objArr = scatterMap.keys;
                Object[] objArr2 = scatterMap.values;
                long[] jArr = scatterMap.metadata;
                // length is the index of the last group. A metadata array shorter than two longs
                // makes it negative, and then no slot is read.
                int length = jArr.length - 2;
                // Walks the occupied slots of the map, eight metadata bytes per group.
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group except the last reads 8 slots, and the last reads 7,
                            // because (~(i2 - length)) >>> 31 is 1 only when i2 equals length.
                            // With length 3, groups 0 to 2 read 8 slots and group 3 reads 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((255 & j) < 128) {
                                    // The slot is the group times 8 plus the byte position, so
                                    // byte 3 of group 2 is slot 19.
                                    int i5 = (i2 << 3) + i4;
                                    Object obj3 = objArr[i5];
                                    Map map2 = ((Holder) objArr2[i5]).map();
                                    // A holder with an empty map removes its key, so an earlier
                                    // saved entry does not outlive it. Otherwise the holder's map
                                    // replaces the stored entry.
                                    if (map2.isEmpty()) {
                                        map.remove(obj3);
                                    } else {
                                        map.put(obj3, map2);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // Returns the snapshot's own savedValues after changing it in place, or null when
                // it has ended up empty.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            case 11:
                Accumulator accumulator2 = (Accumulator) obj;
                return obj2;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PanelContent.render(Strings.get(1), composer2);
                return UnitValue.INSTANCE;
        }
        return context;
    }

    public MultiOpFunction(int i, int i2) {
        this.kind = i2;
    }
}
