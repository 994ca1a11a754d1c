/*
 * Static helpers with no shared state. Two of them build JavaScript call text and pass it to a
 * zzbsn receiver. Most of the others add integer sizes or counts, and one narrows a long to an
 * int. readWrapperFromParcel reads an IObjectWrapper from a Parcel and then recycles it.
 * createSignalGeneratorWithConfig first calls createSignalGenerator, which returns either a zzfpy
 * or a zzfqz, and it only configures the result further when that result is a zzfpy.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzbkj;
import com.google.android.gms.internal.ads.zzbsn;
import com.google.android.gms.internal.ads.zzdzg;
import com.google.android.gms.internal.ads.zzfpw;
import com.google.android.gms.internal.ads.zzfpy;
import com.google.android.gms.internal.ads.zzfqf;
import com.google.android.gms.internal.ads.zzfqj;
import com.google.android.gms.internal.ads.zzfqz;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.cast.zzxp;
import com.google.android.gms.internal.cast_tv.zzgr;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.play_billing.zzfc;

import org.json.JSONObject;

public abstract class AdSignalUtils {
    public static void sendFunctionCall(zzbsn receiver, String str, String str2) {
        // The receiver gets the text str + "(" + str2 + ");" with str2 inserted unchanged, so str
        // "f" and str2 "1, 2" become "f(1, 2);".
        receiver.zza(str + "(" + str2 + ");");
    }

    public static void sendAfmaEvent(zzbsn receiver, String str, JSONObject jSONObject) {
        // The || fallback calls an empty function when window.AFMA_ReceiveMessage is undefined;
        // for str "x" and a JSON object {"a":1} the finished text is (window.AFMA_ReceiveMessage
        // || function() {})('x',{"a":1});
        StringBuilder sb = new StringBuilder("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(str);
        sb.append("',");
        sb.append(jSONObject.toString());
        sb.append(");");
        int i = zze.zza;
        // The same text is logged through zzo.zzd before it is handed to receiver.zza.
        zzo.zzd("Dispatching AFMA event: ".concat(sb.toString()));
        receiver.zza(sb.toString());
    }

    public static int sizeOfIntField(int fieldNumber, int tagSize) {
        // Counts the decimal characters of fieldNumber, minus sign included, and adds tagSize, so
        // -42 gives 3 + tagSize.
        return String.valueOf(fieldNumber).length() + tagSize;
    }

    public static int sizeOfVarintFields3(int fieldNumber, int itemSize, int remainingBytesSize) {
        // Sum of the value zzfc.zzy returns for fieldNumber and the three other sizes; int
        // addition wraps silently if the total exceeds Integer.MAX_VALUE.
        return zzfc.zzy(fieldNumber) + itemSize + remainingBytesSize;
    }

    public static int sizeOfVarintFields4(int fieldNumber, int itemSize, int remainingBytesSize, int otherSize) {
        return zzfc.zzy(fieldNumber) + itemSize + remainingBytesSize + otherSize;
    }

    public static int scaledValueAtLeast(int value, int numerator, int denominator, int tagSize, int remainingBytesSize) {
        // Integer division truncates before tagSize is added, and then the larger value wins:
        // value 10, numerator 3, denominator 4, tagSize 2 gives 30 / 4 = 7, plus 2 is 9, so max(9,
        // 5) is 9. A zero denominator throws ArithmeticException.
        return Math.max((value * numerator) / denominator + tagSize, remainingBytesSize);
    }

    public static int sizeOfStringField(int fieldNumber, String str) {
        // A null str is rendered as "null", so it counts 4 characters plus fieldNumber.
        return String.valueOf(str).length() + fieldNumber;
    }

    public static int toIntExact(long value) {
        // The cast keeps only the low 32 bits, and comparing back detects any loss: 2147483648L
        // casts to -2147483648, the comparison fails and an ArithmeticException with no message is
        // thrown.
        int i = (int) value;
        if (value == i) {
            return i;
        }
        throw new ArithmeticException();
    }

    public static IObjectWrapper readWrapperFromParcel(Parcel parcel) {
        // The binder must be read before recycle hands the parcel back to its pool, and the caller
        // must not use the parcel after this call.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static String appendIntoBuilder(StringBuilder builder, String prefix, int value, String suffix) {
        // Mutates the caller's builder and returns all of its content, so text already in the
        // builder is part of the result.
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void recordCurrentTime(String key, zzdzg target) {
        // Stores the current milliseconds from the clock that zzt.zzk() returns under key, through
        // target.zzf.
        target.zzf(key, zzt.zzk().currentTimeMillis());
    }

    public static int sizeOfEnumFields(int fieldNumber, int itemSize, int remainingBytesSize) {
        // Same shape as sizeOfVarintFields3, but fieldNumber goes through zzgr.zzD.
        return zzgr.zzD(fieldNumber) + itemSize + remainingBytesSize;
    }

    public static int sizeOfVarintSum4(int fieldNumber, int itemSize, int remainingBytesSize, int otherSize) {
        return zzidj.zzF(fieldNumber) + itemSize + remainingBytesSize + otherSize;
    }

    public static int sumFiveInts(int value, int tagSize, int a, int b, int c) {
        return value + tagSize + a + b + c;
    }

    public static int sizeOfVarintSum3(int fieldNumber, int itemSize, int remainingBytesSize) {
        return zzidj.zzF(fieldNumber) + itemSize + remainingBytesSize;
    }

    public static int sizeOfVarintSum4Alt(int fieldNumber, int itemSize, int remainingBytesSize, int otherSize) {
        return zzxp.zzv(fieldNumber) + itemSize + remainingBytesSize + otherSize;
    }

    public static int halvedQuotientSum(int value, int half, int rest) {
        // The division happens first, so the remainder is lost before doubling: value 7, half 2
        // gives 3 + 3 + rest = 6 + rest. A half of 0 throws ArithmeticException.
        int i = value / half;
        return i + i + rest;
    }

    public static int sizeOfBoolEnumFields(int fieldNumber, int itemSize, int remainingBytesSize) {
        return zzpv.zzC(fieldNumber) + itemSize + remainingBytesSize;
    }

    public static int sizeOfVarintPair(int fieldNumber, int itemSize, int remainingBytesSize) {
        return zzxp.zzv(fieldNumber) + itemSize + remainingBytesSize;
    }

    public static boolean shouldSkipField(int tag, boolean hasGroup) {
        // Only the low three bits of tag decide: tag 12 has bits 4 and returns true, tag 11 has
        // bits 3 and returns hasGroup, and tag 10 has bits 2 and returns false.
        int i = tag & 7;
        if (i != 4) {
            return hasGroup && i == 3;
        }
        return true;
    }

    public static zzfpw createSignalGenerator(Context context, int i) {
        // When zzfqj.zza() is false, no flag is read and a zzfqz is returned.
        if (zzfqj.zza()) {
            // Cases are keyed on i - 2: i of 22 or 23 reads zzbkj.zze, 112 reads zzbiq.zzkk
            // through zzba.zzc(), 4, 5, 8, 9 or 10 reads zzbkj.zzc, 6 or 11 to 15 reads zzbkj.zzd,
            // and 7 reads zzbkj.zzb.
            int i2 = i - 2;
            boolean enabled;
            if (i2 != 20 && i2 != 21) {
                if (i2 != 110) {
                    switch (i2) {
                        case 2:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            enabled = ((Boolean) zzbkj.zzc.zze()).booleanValue();
                            break;
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            enabled = ((Boolean) zzbkj.zzd.zze()).booleanValue();
                            break;
                        case 5:
                            enabled = ((Boolean) zzbkj.zzb.zze()).booleanValue();
                            break;
                        default:
                            // Any i not listed skips the flag read and gets a zzfqz.
                            return new zzfqz();
                    }
                } else {
                    zzbih flag = zzbiq.zzkk;
                    enabled = ((Boolean) zzba.zzc().zzd(flag)).booleanValue();
                }
            } else {
                enabled = ((Boolean) zzbkj.zze.zze()).booleanValue();
            }
            // A zzfpy is built only when the chosen flag is true; otherwise a zzfqz is returned.
            if (enabled) {
                return new zzfpy(context, i);
            }
            return new zzfqz();
        }
        return new zzfqz();
    }

    public static zzfpw createSignalGeneratorWithConfig(Context context, int i, int i2, zzm request) {
        zzfpw createSignalGenerator = createSignalGenerator(context, i);
        // A zzfqz is returned untouched; on a zzfpy, zza runs before zzp, zzf and zze.
        if (createSignalGenerator instanceof zzfpy) {
            zzfpy generator = (zzfpy) createSignalGenerator;
            generator.zza();
            generator.zzp(i2);
            generator.zzf(zzv.zzd(request.zzm));
            String str = request.zzp_2;
            // zze gets request.zzp_2 only when zzfqf.zza accepts it.
            if (zzfqf.zza(str)) {
                generator.zze(str);
            }
        }
        return createSignalGenerator;
    }
}
