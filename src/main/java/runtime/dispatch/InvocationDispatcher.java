package runtime.dispatch;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import ads.session.tracking.AdSessionContext;
import ads.session.tracking.AdSessionImpl;
import ads.session.tracking.Kind;
import ads.session.tracking.Partner;
import ads.session.tracking.ResourceInfo;
import ads.session.tracking.TransitionConfig;
import app.webview.bridge.BridgeSdk;
import app.webview.bridge2.ClientConfig;
import app.webview.bridge2.ConfigStore;
import app.webview.bridge2.ConfigTracker;
import app.webview.bridge2.ScreenStateMonitor;
import p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks.DeviceInfo;
import p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks.LayoutJson;
import p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks.Logger;
import p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks.Preconditions;
import sdk.adsession.core.core.core.core.VolumeCalculator;
import sdk.adsession.core.core.core.internal.SessionRegistry;
import util.util.checks.checks.NullChecks;

/**
 * The library's call table: each call id makes one call on the target with the given arguments
 * and returns its result, or null for a call without one.
 */
public final class InvocationDispatcher {

    private InvocationDispatcher() {
    }

    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            // volume
            case 125:
                return ((VolumeCalculator) target).calculateVolume((Integer) args[0], (Integer) args[1]);
            case 145: case 152: case 197: case 212:
                return ConfigTracker.getInstance();
            case 146: case 153: case 198:
                return ((ConfigTracker) target).getVolume();
            case 213:
                ((ConfigTracker) target).init((Context) args[0]);
                return null;

            // argument checks
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184: case 199: case 210:
                Preconditions.checkNotNull(args[0], (String) args[1]);
                return null;
            case 180:
                Preconditions.checkLengthAtMost((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 181: case 182: case 183: case 185: case 211: case 253:
                Preconditions.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 174:
                Preconditions.checkNotDefaultKind((Kind) args[0]);
                return null;
            case 170:
                Preconditions.checkSdkLoaded();
                return null;
            case 273:
                return BridgeSdk.isActive();

            // session state checks
            case 127: case 130: case 136: case 276:
                Preconditions.checkNotEnded((AdSessionImpl) args[0]);
                return null;
            case 128:
                Preconditions.checkNoSessionTracker((AdSessionImpl) args[0]);
                return null;
            case 131:
                Preconditions.checkEventsReady((AdSessionImpl) args[0]);
                return null;
            case 137:
                Preconditions.checkEventsActive((AdSessionImpl) args[0]);
                return null;
            case 138:
                Preconditions.checkNotStarted((AdSessionImpl) args[0]);
                return null;
            case 139:
                Preconditions.checkNoFadeAnimator((AdSessionImpl) args[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164: case 166: case 168:
                Preconditions.checkStartedAndNotEnded((AdSessionImpl) args[0]);
                return null;

            // session
            case 132: case 274: case 281:
                return ((AdSessionImpl) target).isStarted();
            case 275:
                return ((AdSessionImpl) target).isEnded();
            case 279:
                return ((AdSessionImpl) target).isEventsReady();
            case 280:
                return ((AdSessionImpl) target).isEventsActive();
            case 133:
                ((AdSessionImpl) target).enter();
                return null;
            case 134:
                return ((AdSessionImpl) target).isActive();
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161: case 163: case 165:
            case 167: case 169: case 201: case 203: case 206: case 207: case 229: case 277: case 278:
                return ((AdSessionImpl) target).getSessionEvents();
            case 194: case 200:
                return ((AdSessionImpl) target).getView();
            case 202:
                ((AdSessionImpl) target).clearViewList();
                return null;
            case 288:
                return ((AdSessionImpl) target).getAdSessionId();

            // session context, partner and resources
            case 186: case 290:
                return ((AdSessionContext) target).getOwner();
            case 187:
                return ((AdSessionContext) target).getWebView();
            case 188: case 310:
                return ((AdSessionContext) target).getResources();
            case 189:
                return ((AdSessionContext) target).getContentUrl();
            case 295: case 298:
                return ((AdSessionContext) target).getPartner();
            case 307: case 308:
                return ((AdSessionContext) target).getAdSessionKey();
            case 296:
                return ((Partner) target).getName();
            case 299:
                return ((Partner) target).getVersion();
            case 311:
                return ((ResourceInfo) target).getName();
            case 312:
                return ((ResourceInfo) target).getLabel();

            // session registry
            case 190: case 192: case 195: case 204: case 227:
                return SessionRegistry.getInstance();
            case 191:
                ((SessionRegistry) target).addSession((AdSessionImpl) args[0]);
                return null;
            case 193:
                return ((SessionRegistry) target).getSessions();
            case 196:
                ((SessionRegistry) target).activateSession((AdSessionImpl) args[0]);
                return null;
            case 205:
                ((SessionRegistry) target).removeSession((AdSessionImpl) args[0]);
                return null;
            case 228:
                return ((SessionRegistry) target).getActiveSessions();

            // transition configuration
            case 208:
                return ((TransitionConfig) target).isEnter();
            case 209:
                return ((TransitionConfig) target).isExit();
            case 286:
                return ((TransitionConfig) target).toJson();

            // screen monitor, display and stored context
            case 214:
                return ScreenStateMonitor.getInstance();
            case 215:
                ((ScreenStateMonitor) target).setContext((Context) args[0]);
                return null;
            case 226:
                return ((ScreenStateMonitor) target).isUnlocked();
            case 216:
                LayoutJson.initDisplay((Context) args[0]);
                return null;
            case 217: case 303:
                return ConfigStore.getInstance();
            case 218:
                ((ConfigStore) target).setContext((Context) args[0]);
                return null;
            case 304:
                return ((ConfigStore) target).getContext();
            case 330:
                return ConfigStore.VIEWABILITY_THRESHOLD;

            // JSON and device
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177: case 263: case 265:
            case 267: case 289: case 291: case 293: case 294: case 297: case 300: case 301: case 302: case 305:
            case 306: case 309: case 313:
                LayoutJson.putField((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 272:
                return LayoutJson.isSameLayout((JSONObject) args[0], (JSONObject) args[1]);
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getPlatform();
            case 266:
                return DeviceInfo.getSdkVersion();
            case 292:
                return DeviceInfo.buildDeviceJson();

            // logging
            case 230:
                Logger.logDebug((String) args[0]);
                return null;
            case 268: case 269: case 270: case 271:
                Logger.logError((String) args[0], (Exception) args[1]);
                return null;

            // calls into the WebView
            case 283: case 285: case 314: case 316: case 318: case 320: case 322: case 324: case 326: case 328:
                return ClientConfig.getInstance();
            case 231:
                return ((ClientConfig) target).runScript((WebView) args[0], (String) args[1]);
            case 284:
                ((ClientConfig) target).callWithNumber((WebView) args[0], (Float) args[1]);
                return null;
            case 287:
                ((ClientConfig) target).callItem((WebView) args[0], (JSONObject) args[1]);
                return null;
            case 315:
                ((ClientConfig) target).callWithJsonPair((WebView) args[0], (String) args[1],
                        (JSONObject) args[2], (JSONObject) args[3]);
                return null;
            case 317: case 321:
                ((ClientConfig) target).callWithJson((WebView) args[0], (String) args[1], (JSONObject) args[2]);
                return null;
            case 319: case 325:
                ((ClientConfig) target).callWithText((WebView) args[0], (String) args[1]);
                return null;
            case 323:
                ((ClientConfig) target).callWithString((WebView) args[0], (String) args[1]);
                return null;
            case 327:
                ((ClientConfig) target).callFunction((WebView) args[0]);
                return null;
            case 329:
                ((ClientConfig) target).callSimple((WebView) args[0]);
                return null;

            // capture records
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741: case 742: case 743:
            case 744: case 745: case 746: case 747: case 748: case 749: case 750: case 751: case 752: case 753:
            case 754: case 770: case 771: case 835: case 836: case 837: case 838: case 839: case 840: case 841:
                return args[0] == null ? args[1] == null : args[0].equals(args[1]);
            case 755: case 768: case 769: case 828: case 829: case 830: case 831: case 832: case 833: case 834:
                NullChecks.checkNotNullFromCaller(args[0], (String) args[1]);
                return null;

            default:
                throw new IllegalArgumentException("Unknown call id: " + id);
        }
    }
}
