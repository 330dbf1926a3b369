package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Component that implements ooOO by holding one provider per field. The private constructor wires
 * every provider, and O000000o() assembles a fresh object from them on each call.
 */
final class OOoOooo extends ooOO {
    final OOoOoO O00o000;
    private final OoO0O O000000o;
    private final o00OOoo O00000Oo;
    private final OoOOOo O00000o0;
    private final o0o0OO0 O00000o;
    private final o0o00oo O00000oO;
    final OoooooO O00000oo;
    private oO0oO0o<String> O0000O0o;
    private oO0oO0o<o0o0OoO0> O0000OOo;
    private oO0oO0o<O0oooO0> O0000Oo0;
    oO0oO0o<o0o00ooO> O0000Oo;
    private oO0oO0o<O0ooO0o> O0000OoO;
    private oO0oO0o<OoO0OOo> O0000Ooo;
    oO0oO0o<Context> O0000o00;
    private oO0oO0o<String> O0000o0;
    private oO0oO0o<String> O0000o0O;
    private oO0oO0o<oOOoOOOo> O0000o0o;
    private oO0oO0o<o0OooOoO> O0000o;
    private oO0oO0o<o00OO0o0> O0000oO0;
    private oO0oO0o<OooO0O0<Ooo00O0>> O0000oO;
    oO0oO0o<OO0000> O0000oOO;
    private oO0oO0o<OoO0oo0> O0000oOo;
    private oO0oO0o<OooO0O0<Ooo00O0>> O0000oo0;
    private oO0oO0o<o00OOOo> O0000oo;
    private oO0oO0o<o00OOOO0> O0000ooO;
    private oO0oO0o<OooO0O0<Ooo00O0>> O0000ooo;
    private oO0oO0o<o00Oo0Oo> O00oOooO;
    private oO0oO0o O00oOooo;
    private oO0oO0o<OooO0O0<Ooo00O0>> O000O00o;
    oO0oO0o<Context> O000O0OO;
    private oO0oO0o<o00o0o0O> O000O0Oo;
    private oO0oO0o<o00oOO0o> O00oOoOo;
    private oO0oO0o<o0o0Oo> O000O0o0;
    private oO0oO0o<o0o0Oo> O000O0o;
    private oO0oO0o<Map<o0o0o0o, o0o0Oo>> O000O0oO;
    private oO0oO0o<o00OOO0O> O000O0oo;
    private oO0oO0o<Set<OooO0O0<o0o0oO>>> O000OO00;
    private oO0oO0o O000OO0o;
    private oO0oO0o<o00OOOoo> O000OO;
    private oO0oO0o<OooO0O0<o0o0oO>> O000OOOo;
    private oO0oO0o<Set<OooO0O0<o0o0oO>>> O000OOo0;
    private oO0oO0o<o0ooOO> O000OOo;
    private oO0oO0o<OooO0O0<o0o0oO>> O000OOoO;
    private oO0oO0o<Set<OooO0O0<o0o0oO>>> O000OOoo;
    private oO0oO0o O000Oo00;
    private oO0oO0o<o0o0o> O000Oo0;
    private oO0oO0o<ApplicationInfo> O000Oo0O;
    private oO0oO0o<PackageInfo> O000Oo0o;
    private oO0oO0o<o0OOooo0> O000OoO0;
    private oO0oO0o<String> O00O0Oo;
    private oO0oO0o<oO0Oo> O000OoO;
    private oO0oO0o<o0OOOOoo> O000OoOO;
    private oO0oO0o<o0OOO0oO> O000OoOo;
    private oO0oO0o<o0OOO0O0> O000Ooo0;
    oO0oO0o<o0000oo> O000Ooo;
    private oO0oO0o<Set<String>> O000OooO;
    private oO0oO0o<Set<String>> O000Oooo;
    private oO0oO0o<o0Oo00> O000o000;
    private oO0oO0o<o0OOoO00> O000o00;
    private oO0oO0o O000o00O;
    private oO0oO0o<Bundle> O000o00o;
    private oO0oO0o<o0ooO0O0> O000o0;
    private oO0oO0o<o0OOo0Oo> O000o0O0;
    private oO0oO0o<o0oooOoo> O000o0O;
    private oO0oO0o<o0Oo0O00> O000o0OO;
    private oO0oO0o<o0Oo0oOo> O000o0Oo;
    private oO0oO0o<o0OOOOO> O000o0o0;
    private oO0oO0o<o0OOOoo> O000o0o;
    oO0oO0o<o0ooOo0o> O000o0oo;
    private oO0oO0o<o0oo000O<String>> O000o;
    private oO0oO0o<o0OOO0OO> O000oO00;
    private oO0oO0o<o0Oo0OoO> O000oO0;
    private oO0oO0o<o0OoO0O0> O000oO0O;
    private oO0oO0o<o0OOoo00> O000oO0o;
    private oO0oO0o<o0oO0OOo> O000oO;
    private oO0oO0o<o0OOoOO> O000oOO0;
    private oO0oO0o<o0OOoo> O000oOO;
    private oO0oO0o<o0OOOOOO> O000oOOO;
    private oO0oO0o<oo0oOOo> O000oOOo;
    private oO0oO0o<o0Oo0O> O000oOo0;
    private oO0oO0o<o0OOOo0o> O000oOo;
    private oO0oO0o<Set<o0Oo0o<? extends o0Oo0oO0<Bundle>>>> O000oOoO;
    private oO0oO0o<o0Oo0oo0<Bundle>> O000oOoo;
    private oO0oO0o<o0oo000O<Bundle>> O000oo0;
    private oO0oO0o<o0oo000O<String>> O000oo0O;
    private oO0oO0o<o0oo000O<O0OooO>> O000oo0o;
    private oO0oO0o<Oo000OO> O000oo;
    private oO0oO0o<o0ooOOOo> O000ooO0;
    private oO0oO0o<OooO0O0<OoOOOO0>> O000ooO;
    private oO0oO0o<OooO0O0<OoOOOO0>> O000ooOO;
    private oO0oO0o<OooO0O0<OoOOOO0>> O000ooOo;
    private oO0oO0o<Set<OooO0O0<OoOOOO0>>> O000ooo0;
    private oO0oO0o<Set<OooO0O0<OoOOOO0>>> O000ooo;
    private oO0oO0o<o00oO0o0> O000oooO;
    private oO0oO0o<o00oO0oo> O000oooo;
    private oO0oO0o<o00oOOO0> oooOoO;
    private oO0oO0o<o00oOO0> O00oOOoo;
    private oO0oO0o<OooO0O0<OoOOOO0>> O00O000o;
    private oO0oO0o<Set<OooO0O0<OoOOOO0>>> O00O00Oo;
    private oO0oO0o<OoOOO0O> O00O00o0;
    private oO0oO0o<o0o00oo0> O00O00o;
    oO0oO0o<o0o0oOOO> O00O00oO;
    private oO0oO0o<OoooooO> O00O00oo;
    private oO0oO0o<OoOOOo.O000000o_2> O00O0O0o;
    private oO0oO0o<Ooo0OO0> O00O0OO;
    private oO0oO0o<o0O00oOO> O00O0OOo;
    private oO0oO0o<Map<String, o00oOoOO<OoO0000>>> O00O0Oo0;
    private oO0oO0o<ooOO> O00O0OoO;
    private oO0oO0o<o0O00Oo> O00O0Ooo;
    private oO0oO0o<o0O0o00<o000OOoo, o0o0O0O0, o00oooOo>> O00O0o00;
    private oO0oO0o<o0O0OooO> O00O0o0;
    private oO0oO0o<o0O00OoO> O00O0o0O;
    private oO0oO0o<o0O0o00<o000OOoo, O0O0o0O, o00oooOo>> O00O0o0o;
    private oO0oO0o<Map<String, o00oOoOO<o000OOoo>>> O00O0o;
    private oO0oO0o<OO0OO> O00O0oO0;
    private oO0oO0o<o000O0Oo> O00O0oOO;
    private oO0oO0o<OoOooo0> O00O0oOo;
    oO0oO0o<o00O0O00> O00O0oo0;
    private oO0oO0o<o000o000> O00O0oo;
    private oO0oO0o<o000OO0o> O00O0ooO;
    private oO0oO0o<o000Oo> O00O0ooo;
    private oO0oO0o<o000O0oo> O00OO0O;
    private oO0oO0o<o0O00O0o> O00OO0o;
    private oO0oO0o<Map<String, o0O00<o000OOoo>>> O00OOOo;
    private oO0oO0o<Oo0oo<Oo0O>> O00OOo0;
    private oO0oO0o O00OOo;
    private oO0oO0o<OooO0O0<Object>> O00OOoO;
    private oO0oO0o<Set<OooO0O0<Object>>> O00OOoo;
    private oO0oO0o<Ooo00oo> O00Oo00;
    private oO0oO0o<o000ooo> O00Oo00o;
    private oO0oO0o<o0o0O0OO<o000oo00>> O00Oo0;
    oO0oO0o<Set<OooO0O0<OoOOo0O>>> O00Oo0OO;
    oO0oO0o<Set<OooO0O0<OoOOo0O>>> O00Oo0Oo;
    oO0oO0o<OooO0O0<OoOO0oo>> O00Oo0o0;
    oO0oO0o<Set<OooO0O0<OoOO0oo>>> O00Oo0o;
    oO0oO0o<Set<OooO0O0<OoOO0oo>>> O00Oo0oO;
    oO0oO0o<OooO0O0<oOOooo>> O00OooOO;
    oO0oO0o<OooO0O0<oOOooo>> O00Oo0oo;
    oO0oO0o<Set<OooO0O0<oOOooo>>> O00Oo;
    oO0oO0o<Set<OooO0O0<oOOooo>>> O00OoO0;
    oO0oO0o<OooO0O0<OoOOo0o>> O00OoO0o;
    oO0oO0o<OooO0O0<OoOOo0o>> O00OoO0O;
    oO0oO0o<Set<OooO0O0<OoOOo0o>>> O00Ooo;
    oO0oO0o<Set<OooO0O0<OoOOo0o>>> O00OoO;
    oO0oO0o<Set<OooO0O0<OooO0oO>>> O00OoOO0;
    oO0oO0o<OooO0O0<OoOo0oo>> O00OoOO;
    oO0oO0o<OooO0O0<OoOo0oo>> O00OoOo0;
    oO0oO0o<OooO0O0<OoOo0oo>> O00OoOo;
    oO0oO0o<Set<OooO0O0<OoOo0oo>>> O00OoOoO;
    oO0oO0o<Set<OooO0O0<OoOo0oo>>> O00OoOoo;
    oO0oO0o<Set<OooO0O0<OoOo0oo>>> O00Ooo00;
    oO0oO0o<OooO0O0<OoOo0oo>> O00Ooo0;
    private oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O000000o.O000000o_2>>> O00Ooo0O;
    private oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O000000o.O000000o_2>>> O00Ooo0o;
    private oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O000000o.O000000o_2>>> O00OooO0;
    oO0oO0o<o00oo00o> O00OooO;
    oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.internal.overlay.O0000o0o>>> O00OooOo;
    oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O0000o0.O000000o_2>>> O00Oooo0;
    oO0oO0o<Set<OooO0O0<oOOOooO>>> O00Oooo;
    private oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O00000o0.O000000o_2>>> O00Ooooo;
    private oO0oO0o<Set<OooO0O0<com.google.android.gms.ads.O00000o0.O000000o_2>>> O00OoooO;
    oO0oO0o<OoOoO0O> O00o0000;

    /**
     * Each call runs o0o0OO.O000000o again with the current value of O0000OOo. O000000o() calls it
     * twice: once for the storeSetting handler and once for the contentVerticalOptedOutSetting
     * handler. Field O0000oOO comes from the same factory class but takes the provider, not its
     * value.
     */
    private final OO0000 O00000o() {
        return o0o0OO.O000000o(this.O00000o, this.O0000OOo.get());
    }

    @Override
    public final OoO0O0O<OoO0000> O000000o() {
        // Capacity 6 matches the six listeners added next. Change it together with that list.
        o0oOOO00 listenerBuilder = o0oOO0o.O0000Oo(6);
        listenerBuilder.O000000o(OoO0OOO.O000000o(this.O000000o, this.O0000Ooo.get()));
        listenerBuilder.O000000o(this.O0000oO.get());
        listenerBuilder.O000000o(this.O0000oo0.get());
        listenerBuilder.O000000o(this.O0000ooo.get());
        listenerBuilder.O000000o(o00Oo0O0.O000000o(this.O00000Oo, this.O00oOooO.get(), o0o0OOoo.O00000Oo()));
        listenerBuilder.O000000o(this.O000O00o.get());
        o0oOO0o listenerList = listenerBuilder.O000000o();
        Ooo00 listeners = new Ooo00(listenerList);
        // OoOO0OO.O00000Oo(this.O00000o0) is evaluated three times in this method, for clock,
        // requestClock and responseClock, once per consumer.
        o0o00ooO clock = OoOO0OO.O00000Oo(this.O00000o0);
        o0oo00O backgroundExecutor = o0o0Oo0O.O000000o();
        o0oo00O callbackExecutor = o0o0OOoo.O00000Oo();
        o00o0OO storage = o00o00O0.O000000o(this.O000O0OO.get());
        oO0o0oo lazyStorage = ooOOoOO0.O00000Oo(this.O000O0Oo);
        // The parent's O00000oO provider is cast to ScheduledExecutorService. If it supplied
        // another type, the cast would throw ClassCastException when this method runs.
        o00o00OO adLoader = o00o00oo.O000000o(listeners, clock, new o00OoOo(backgroundExecutor, callbackExecutor, storage, lazyStorage), o0o0OOoo.O00000Oo(), (ScheduledExecutorService) this.O00o000.O00000oO.get(), this.O00oOoOo.get());
        // Built the same way as field O0000o00, but from the value O0000OOo holds at call time.
        Context sessionContext = o0o0OOO.O000000o(this.O00000o, this.O0000OOo.get());
        OO0oOoO settings = OOoOo.O000000o(this.O00o000.O00000Oo);
        o0o00ooO requestClock = OoOO0OO.O00000Oo(this.O00000o0);
        o0oo00O requestExecutor = o0o0OOoo.O00000Oo();
        o00o0O0 requestHandler = new o00o0O0(sessionContext, settings, requestClock, requestExecutor);
        oO0oO0o<o0oo000O<O0OooO>> signalsProvider = this.O000oo0o;
        o0o00ooO responseClock = OoOO0OO.O00000Oo(this.O00000o0);
        o0o0o renderer = this.O000Oo0.get();
        Context appContext = this.O000O0OO.get();
        Oo000oO cookieHandler = new Oo000oO(appContext);
        o0o00Ooo browserSettings = (o0o00Ooo) this.O00o000.O000O0o.get();
        Oo000oo renderInBrowserHandler = new Oo000oo(browserSettings);
        OO0000 settingStore = O00000o();
        Oo00O00 storeSettingHandler = new Oo00O00(settingStore);
        Oo000Oo contentUrlSetting = this.O000oo.get();
        OO0000 verticalSettingStore = O00000o();
        // o0oOO0oO.O000000o takes alternating key and value arguments. Each string must stay
        // directly before its handler, and the five strings are the keys the Oo000 map is built
        // with. The value of O00OOo is cast to Oo0oo because that field is declared raw.
        return OoO0O0.O000000o(adLoader, requestHandler, signalsProvider, responseClock, renderer, new Oo000(o0oOO0oO.O000000o("setCookie", cookieHandler, "setRenderInBrowser", renderInBrowserHandler, "storeSetting", storeSettingHandler, "contentUrlOptedOutSetting", contentUrlSetting, "contentVerticalOptedOutSetting", new Oo000o0(verticalSettingStore))), o0O0O0o0.O000000o(this.O000Oo0.get(), this.O000ooO0.get(), this.O00O00o0.get(), this.O00O00oO.get(), (Oo0oo) this.O00OOo.get(), o0o0OOoo.O00000Oo(), (ScheduledExecutorService) this.O00o000.O00000oO.get()), this.O00Oo00.get(), this.O00000oO);
    }

    @Override
    public final OoOOO0O O00000Oo() {
        return this.O00O00o0.get();
    }

    @Override
    public final o0o0O0OO<o000oo00> O00000o0() {
        return this.O00Oo0.get();
    }

    @Override
    public final o00000O O000000o(OoO00oO request, o0000oO adUnitId, o0OOO0o callbacks) {
        oO0oO0O.O000000o(request);
        oO0oO0O.O000000o(adUnitId);
        oO0oO0O.O000000o(callbacks);
        return new OOoOooO(this, request, adUnitId, callbacks);
    }

    @Override
    public final o00000o O000000o(OoO00oO request, o0000oO adUnitId, o000Oo0 listener) {
        oO0oO0O.O000000o(request);
        oO0oO0O.O000000o(adUnitId);
        oO0oO0O.O000000o(listener);
        return new OOoo00O(this, request, adUnitId, listener);
    }

    // Accessor constructor; every module is passed on.
    OOoOooo(OOoOoO parent, OoooooO baseModule, OoO0O eventModule, o0o0O0o loaderModule, OoO0ooo listenerModule, o00OOoo reporterModule, Ooo0OO0 rendererModule, OoOOOo requestModule, o0o0OO0 sessionModule, o0o00oo executorModule, o0OooOoO callbackModule, OOoOoo0 marker) {
        // The marker parameter only selects this overload.
        this(parent, baseModule, eventModule, loaderModule, listenerModule, reporterModule, rendererModule, requestModule, sessionModule, executorModule, callbackModule);
    }

    // Wires the component's providers from the parent component and the modules.
    private OOoOooo(OOoOoO parent, OoooooO baseModule, OoO0O eventModule, o0o0O0o loaderModule, OoO0ooo listenerModule, o00OOoo reporterModule, Ooo0OO0 rendererModule, OoOOOo requestModule, o0o0OO0 sessionModule, o0o00oo executorModule, o0OooOoO callbackModule) {
        this.O00o000 = parent;
        this.O000000o = eventModule;
        this.O00000Oo = reporterModule;
        this.O00000o0 = requestModule;
        this.O00000o = sessionModule;
        this.O00000oO = executorModule;
        this.O00000oo = baseModule;
        // Fields are assigned in dependency order. Each provider is built only from fields set
        // above it, so moving a line above one it reads would pass null into the factory.
        this.O0000O0o = OoOoOo.O000000o(requestModule);
        this.O0000OOo = ooOOoOO0.O000000o(o0o0OO0o.O000000o(sessionModule, this.O00o000.O00oOooO, this.O0000O0o));
        this.O0000Oo0 = o0o0OOOo.O000000o(sessionModule, this.O0000OOo);
        this.O0000Oo = OoOO0OO.O000000o(requestModule);
        this.O0000OoO = ooOOoOO0.O000000o(OoO0Oo0.O000000o(this.O00o000.O0000O0o, this.O0000Oo0, this.O0000Oo));
        this.O0000Ooo = ooOOoOO0.O000000o(OoO0o00.O000000o(this.O00o000.O0000O0o, this.O0000OoO));
        this.O0000o00 = o0o0OOO.O000000o(sessionModule, this.O0000OOo);
        this.O0000o0 = o00o000o.O000000o(this.O0000o00);
        this.O0000o0O = ooOOoOO0.O000000o(o00OO0O0.O000000o());
        this.O0000o0o = ooOOoOO0.O000000o(o00O0oOO.O000000o(this.O00o000.O0000Oo0, this.O0000o0, this.O00o000.O0000Oo, o00ooo.O000000o(), this.O0000o0O));
        this.O0000o = oO0oO00o.O00000Oo(callbackModule);
        this.O0000oO0 = ooOOoOO0.O000000o(o00OO0oO.O000000o(this.O0000o0o, this.O0000o));
        this.O0000oO = ooOOoOO0.O000000o(o00O.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O0000oOO = o0o0OO.O000000o(sessionModule, this.O0000OOo);
        this.O0000oOo = ooOOoOO0.O000000o(OoO.O000000o(this.O0000o00, this.O0000Oo, this.O00o000.O0000Oo, this.O0000oOO, this.O00o000.O0000oO));
        this.O0000oo0 = ooOOoOO0.O000000o(OoOOo0.O000000o(listenerModule, this.O0000oOo));
        this.O0000oo = ooOOoOO0.O000000o(o00OOo00.O000000o(this.O00o000.O0000o));
        this.O0000ooO = ooOOoOO0.O000000o(o00OOO.O000000o(this.O0000oo, this.O00o000.O0000o));
        this.O0000ooo = ooOOoOO0.O000000o(o00OOOOo.O000000o(this.O0000ooO, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00oOooO = ooOOoOO0.O000000o(o00Oo0oO.O000000o(this.O00o000.O00oOooo, this.O00o000.O0000oo0));
        this.O00oOooo = o00o0o0.O000000o(this.O0000o00, this.O00o000.O0000oOO);
        this.O000O00o = ooOOoOO0.O000000o(o00Ooooo.O000000o(this.O00oOooo, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O000O0OO = ooOOoOO0.O000000o(OoOO00.O000000o(requestModule, this.O0000o00));
        this.O000O0Oo = o00oOo.O000000o(this.O00o000.O0000Oo0, this.O00o000.O00000o0, OOoOoO0.O000000o(), this.O00o000.O000O0oO, this.O00o000.O000O0oo);
        this.O00oOoOo = ooOOoOO0.O000000o(o00oOO.O000000o());
        this.O000O0o0 = ooOOoOO0.O000000o(o00OO00o.O000000o());
        this.O000O0o = ooOOoOO0.O000000o(o00OO00O.O000000o());
        // Keyed by the two o0o0o0o constants SIGNALS and RENDERER, one provider each, which
        // matches the capacity of 2.
        oO0oO0 rendererMapBuilder = oO0oO00O.O000000o(2);
        rendererMapBuilder.O000000o(o0o0o0o.SIGNALS, this.O000O0o0);
        rendererMapBuilder.O000000o(o0o0o0o.RENDERER, this.O000O0o);
        this.O000O0oO = rendererMapBuilder.O000000o();
        this.O000O0oo = o00OOO0o.O000000o(this.O0000o0o, this.O000O0oO);
        this.O000OO00 = ooOOoOO0.O000000o(o00OO0.O000000o((oO0oO0o) o0o0OOoo.O000000o(), this.O000O0oo));
        // The two sizes given to oOo00OoO.O000000o must equal the number of O000000o and O00000Oo
        // calls that follow. Here that is one single-element provider and no set providers. Every
        // set builder below keeps the same rule, so adding or removing an entry means changing the
        // matching size.
        oO0oO0Oo rendererKeySetBuilder = oOo00OoO.O000000o(1, 0);
        rendererKeySetBuilder.O000000o(o00OOOoO.O000000o());
        this.O000OO0o = rendererKeySetBuilder.O000000o();
        this.O000OO = ooOOoOO0.O000000o(o00OOo0.O000000o(this.O0000oo, this.O000OO0o, this.O00o000.O0000O0o));
        this.O000OOOo = ooOOoOO0.O000000o(oOooo0o.O000000o(this.O000OO, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O000OOo0 = o00Oo0o0.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O000OOo = o00oOOOo.O000000o(this.O00oOoOo);
        this.O000OOoO = ooOOoOO0.O000000o(o00oO0oO.O000000o(this.O000OOo, (oO0oO0o) o0o0OOoo.O000000o()));
        // Sizes (2, 2). The field types show the split: O000OO00 and O000OOo0 hold sets and go
        // through O00000Oo, while O000OOOo and O000OOoO hold single elements and go through
        // O000000o.
        oO0oO0Oo signalSetBuilder = oOo00OoO.O000000o(2, 2);
        signalSetBuilder.O00000Oo(this.O000OO00);
        signalSetBuilder.O000000o(this.O000OOOo);
        signalSetBuilder.O00000Oo(this.O000OOo0);
        signalSetBuilder.O000000o(this.O000OOoO);
        this.O000OOoo = signalSetBuilder.O000000o();
        // O000Oo00 is built from the set finished at 304, and O000Oo0 reads O000Oo00 next. Both
        // must stay after the set is complete.
        this.O000Oo00 = o0o0oOO.O000000o(this.O000OOoo);
        this.O000Oo0 = ooOOoOO0.O000000o(o0oo00.O000000o(o0o0OOoo.O000000o(), this.O00o000.O00000oO, this.O000Oo00));
        this.O000Oo0O = o00o000O.O000000o(this.O000O0OO);
        this.O000Oo0o = ooOOoOO0.O000000o(oo00oO.O000000o(this.O000O0OO, this.O000Oo0O));
        this.O000OoO0 = new o0Oo000O(o0o0OOoo.O000000o(), this.O0000Oo, this.O000Oo0o, this.O0000oOO);
        this.O00O0Oo = OoOO00o.O000000o(requestModule, this.O0000Ooo);
        this.O000OoO = ooOOoOO0.O000000o(o0o0O.O000000o(this.O0000o00, this.O0000Oo0));
        this.O000OoOO = o0OOOo0.O000000o(this.O00O0Oo, this.O00o000.O0000o0, this.O0000Ooo, this.O000OoO, this.O0000Oo);
        this.O000OoOo = o0OOO.O000000o(this.O00o000.O000O0Oo, this.O0000Oo, this.O0000o00, this.O00o000.O0000ooo);
        this.O000Ooo0 = o0OOO0.O000000o(this.O0000Oo);
        this.O000Ooo = o00O0O.O000000o(baseModule);
        this.O000OooO = new o00Oo0(this.O000Ooo);
        // Sizes (1, 1): one set provider, O000OooO, and one single element.
        oO0oO0Oo typeSetBuilder = oOo00OoO.O000000o(1, 1);
        typeSetBuilder.O00000Oo(this.O000OooO);
        typeSetBuilder.O000000o(o00o0O.O000000o());
        this.O000Oooo = typeSetBuilder.O000000o();
        this.O000o000 = o0Oo00Oo.O000000o(o0o0OOoo.O000000o(), this.O0000o00, this.O000Oooo);
        this.O000o00 = o0OOoO0O.O000000o(this.O000O0OO, o0o0OOoo.O000000o());
        this.O000o00O = o0OOOO.O000000o(this.O000Oooo);
        this.O000o00o = OoOoOO.O000000o(requestModule);
        this.O000o0 = o0Oo0O0.O000000o(o0o0OOoo.O000000o(), this.O000o00o);
        this.O000o0O0 = o0OOo0oo.O000000o(this.O0000o00, o0o0OOoo.O000000o());
        this.O000o0O = o0Oo00oo.O000000o(this.O000Oo0O, this.O000Oo0o);
        this.O000o0OO = o0Oo0O0O.O000000o(this.O00o000.O0000Oo0, this.O0000O0o);
        this.O000o0Oo = o0Oo0o00.O000000o(this.O0000o);
        this.O000o0o0 = o0OOOOOo.O000000o(o0o0OOoo.O000000o(), this.O0000Oo);
        this.O000o0o = o0OOOooo.O000000o(o0o0OOoo.O000000o(), this.O0000o00);
        this.O000o0oo = o0o0OOO0.O000000o(sessionModule, this.O0000OOo);
        this.O000o = ooOOoOO0.O000000o(o00Oooo.O000000o(this.O000o0oo, this.O0000o00, o0o0OOoo.O000000o()));
        this.O000oO00 = o0OOO0Oo.O000000o(this.O000o, (oO0oO0o) o0o0OOoo.O000000o());
        this.O000oO0 = o0Oo0Ooo.O000000o(o0o0OOoo.O000000o(), this.O0000o00, this.O00o000.O0000Oo);
        this.O000oO0O = o0OoO0OO.O000000o(o0o0OOoo.O000000o(), this.O0000o00);
        this.O000oO0o = o0OOoo0O.O000000o(o0o0OOoo.O000000o());
        this.O000oO = o0Oo0Oo0.O000000o(this.O00o000.O0000oOO, o0o0OOoo.O000000o(), this.O0000o00);
        this.O000oOO0 = o0OOoOo0.O000000o(o0o0OOoo.O000000o());
        this.O000oOO = o0OOooOO.O000000o(o0o0OOoo.O000000o(), this.O00o000.O000O0o);
        this.O000oOOO = o0OOOo00.O000000o((oO0oO0o) o0o0OOoo.O000000o(), this.O00o000.O0000ooo);
        this.O000oOOo = ooOOoOO0.O000000o(o0O0oOoo.O000000o(this.O00o000.O0000OOo));
        this.O000oOo0 = o0oOo0o0.O000000o(o0o0OOoo.O000000o(), this.O00o000.O00000oO, o00o0O.O000000o(), this.O00o000.O0000Ooo, this.O000O0OO, this.O0000Oo, this.O000oOOo);
        this.O000oOo = o0OOOoOo.O000000o(this.O0000o00, this.O00o000.O00000oO, (oO0oO0o) o0o0OOoo.O000000o());
        // Twenty-six single-element sources follow, two of them taken from the parent component.
        // The count 26 has to track this list exactly.
        oO0oO0Oo bundleSourceSetBuilder = oOo00OoO.O000000o(26, 0);
        bundleSourceSetBuilder.O000000o(this.O000OoO0);
        bundleSourceSetBuilder.O000000o(this.O000OoOO);
        bundleSourceSetBuilder.O000000o(this.O000OoOo);
        bundleSourceSetBuilder.O000000o(this.O000Ooo0);
        bundleSourceSetBuilder.O000000o(this.O000o000);
        bundleSourceSetBuilder.O000000o(this.O000o00);
        bundleSourceSetBuilder.O000000o(this.O000o00O);
        bundleSourceSetBuilder.O000000o(this.O000o0);
        bundleSourceSetBuilder.O000000o(this.O000o0O0);
        bundleSourceSetBuilder.O000000o(this.O000o0O);
        bundleSourceSetBuilder.O000000o(this.O000o0OO);
        bundleSourceSetBuilder.O000000o(this.O000o0Oo);
        bundleSourceSetBuilder.O000000o(this.O000o0o0);
        bundleSourceSetBuilder.O000000o(this.O000o0o);
        bundleSourceSetBuilder.O000000o(this.O000oO00);
        bundleSourceSetBuilder.O000000o(this.O000oO0);
        bundleSourceSetBuilder.O000000o(this.O00o000.O000O0Oo);
        bundleSourceSetBuilder.O000000o(this.O000oO0O);
        bundleSourceSetBuilder.O000000o(this.O00o000.O000O0o0);
        bundleSourceSetBuilder.O000000o(this.O000oO0o);
        bundleSourceSetBuilder.O000000o(this.O000oO);
        bundleSourceSetBuilder.O000000o(this.O000oOO0);
        bundleSourceSetBuilder.O000000o(this.O000oOO);
        bundleSourceSetBuilder.O000000o(this.O000oOOO);
        bundleSourceSetBuilder.O000000o(this.O000oOo0);
        bundleSourceSetBuilder.O000000o(this.O000oOo);
        this.O000oOoO = bundleSourceSetBuilder.O000000o();
        // The double cast through the raw type is what lets the provider be typed as
        // oO0oO0o<Executor>. The compiler cannot check the element type, so a mismatch would
        // surface only where the value is used.
        this.O000oOoo = o0Oo0ooO.O000000o((oO0oO0o<Executor>) (oO0oO0o) o0o0OOoo.O000000o(), this.O000oOoO);
        this.O000oo0 = ooOOoOO0.O000000o(o00OoooO.O000000o(this.O000Oo0, this.O000oOoo));
        this.O000oo0O = ooOOoOO0.O000000o(o00o0000.O000000o(this.O000Oo0, this.O000O0OO));
        this.O000oo0o = ooOOoOO0.O000000o(o00OooOo.O000000o(this.O000Oo0, this.O000oo0, this.O00o000.O0000Oo, this.O000Oo0O, this.O0000o0, o00o000.O000000o(), this.O000Oo0o, this.O000oo0O, this.O0000oOO, this.O0000o0O));
        this.O000oo = ooOOoOO0.O000000o(Oo000o.O000000o(this.O0000oOO));
        // Read by O00O00oO at 399 and by O000000o(), so it must be assigned before both.
        this.O000ooO0 = ooOOoOO0.O000000o(Ooo0ooO.O000000o(rendererModule, this.O00o000.O0000O0o));
        this.O000ooO = oO0OO.O000000o(loaderModule, this.O000OoO);
        this.O000ooOO = ooOOoOO0.O000000o(o00O0oo0.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O000ooOo = ooOOoOO0.O000000o(o00OOOO.O000000o(this.O0000ooO, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O000ooo0 = o00OOooo.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O000ooo = Ooo0OOO.O000000o(rendererModule);
        this.O000oooO = o00oO.O000000o(this.O0000o00);
        this.O000oooo = o00oOO0O.O000000o(this.O000oooO, this.O00o000.O00000oo);
        this.oooOoO = o00oOo0.O000000o(this.O0000o00, this.O000oo0, this.O00oOoOo, this.O000oooo);
        this.O00oOOoo = ooOOoOO0.O000000o(o0oOOo.O000000o(this.oooOoO));
        this.O00O000o = ooOOoOO0.O000000o(o00oO0Oo.O000000o(this.O00oOOoo, (oO0oO0o) o0o0OOoo.O000000o()));
        // Sizes (4, 2). O000ooO, O000ooOO, O000ooOo and O00O000o are single elements. O000ooo0 and
        // O000ooo are whole sets.
        oO0oO0Oo loadListenerSetBuilder = oOo00OoO.O000000o(4, 2);
        loadListenerSetBuilder.O000000o(this.O000ooO);
        loadListenerSetBuilder.O000000o(this.O000ooOO);
        loadListenerSetBuilder.O000000o(this.O000ooOo);
        loadListenerSetBuilder.O00000Oo(this.O000ooo0);
        loadListenerSetBuilder.O00000Oo(this.O000ooo);
        loadListenerSetBuilder.O000000o(this.O00O000o);
        this.O00O00Oo = loadListenerSetBuilder.O000000o();
        this.O00O00o0 = ooOOoOO0.O000000o(Oooo00.O000000o(rendererModule, this.O00O00Oo));
        // O00O00o comes from requestModule and is read at 399, so it must be assigned before
        // O00O00oO.
        this.O00O00o = OoOO00O.O000000o(requestModule);
        this.O00O00oO = ooOOoOO0.O000000o(o0o0oOo0.O000000o((oO0oO0o) o0o0OOoo.O000000o(), this.O00o000.O0000o0o, this.O000ooO0, this.O00o000.O0000Oo, this.O00O0Oo, this.O00o000.O0000o0, this.O000O0OO, this.O00O00o, this.O00o000.O0000O0o));
        this.O00O00oo = o0OoOo0.O000000o(baseModule);
        this.O00O0O0o = OoOO0O0.O000000o(requestModule);
        this.O00O0OO = Ooo0oO0.O000000o(rendererModule);
        this.O00O0OOo = new o0O00oO(this.O00o000.O0000oo0, this.O00O00oo, this.O00O0O0o, this.O00O0OO);
        // String-keyed map with a single entry, matching capacity 1.
        oO0oO0 recursiveRendererMapBuilder = oO0oO00O.O000000o(1);
        recursiveRendererMapBuilder.O000000o("RecursiveRendererNative", this.O00O0OOo);
        this.O00O0Oo0 = recursiveRendererMapBuilder.O000000o();
        // From here on, this component itself is available as a provider, so o0O00Ooo and o0O00oO0
        // can reach back into it. Anything read through it before this constructor returns still
        // sees the fields assigned below as null.
        this.O00O0OoO = oO0oO00o.O000000o(this);
        this.O00O0Ooo = new o0O00Ooo(this.O000O0OO, this.O00O0OoO, this.O00o000.O00000o0);
        // Built by the same factory as O00O0o0o at 412. The two share the first two providers and
        // differ only in the last two.
        this.O00O0o00 = o0O0o0O.O000000o(this.O000Oo0, this.O00o000.O000O00o, this.O00o000.O000OO0o, this.O00O0Ooo);
        this.O00O0o0 = o0O0Ooo.O000000o(this.O000oOOo);
        this.O00O0o0O = new o0O00oO0(this.O000O0OO, this.O00O0OoO);
        this.O00O0o0o = o0O0o0O.O000000o(this.O000Oo0, this.O00o000.O000O00o, this.O00O0o0, this.O00O0o0O);
        // Two string keys, "ThirdPartyRenderer" and "RtbRendererNative", matching capacity 2.
        oO0oO0 nativeRendererMapBuilder = oO0oO00O.O000000o(2);
        nativeRendererMapBuilder.O000000o("ThirdPartyRenderer", this.O00O0o00);
        nativeRendererMapBuilder.O000000o("RtbRendererNative", this.O00O0o0o);
        this.O00O0o = nativeRendererMapBuilder.O000000o();
        this.O00O0oO0 = ooOOoOOO.O000000o(new OOoooO(this.O00o000.O0000Oo0));
        this.O00O0oOO = ooOOoOOO.O000000o(new o000O0O0(this.O00O0oO0, this.O00o000.O0000O0o, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00O0oOo = OoOOOO.O000000o(this.O00o000.O000OOo0);
        this.O00O0oo0 = ooOOoOO0.O000000o(o00O0o00.O000000o(OOoooOo.O000000o(), this.O000O0OO, this.O0000Oo, this.O000o0oo, this.O00o000.O0000Oo, this.O00o000.O000OO00, this.O0000o0o, this.O00O0oOo, OooOo0o.O000000o()));
        this.O00O0oo = ooOOoOO0.O000000o(new o000o0o(this.O000O0OO, this.O0000Oo, this.O00o000.O00000o0, this.O00O0oo0));
        this.O00O0ooO = new o000OoO0(this.O000O0OO, this.O00O0oOO, this.O000o0oo, this.O00o000.O0000Oo, this.O00o000.O000OO00, this.O0000o0o, (oO0oO0o) o0o0OOoo.O000000o(), this.O0000Oo, this.O00O0oo, this.O00o000.O00000oO);
        this.O00O0ooo = new o000Ooo0((oO0oO0o) o0o0OOoo.O000000o(), this.O00O0ooO);
        this.O00OO0O = new o000O(o0o0OOoo.O000000o(), this.O00O0ooO, this.O00O0ooo);
        this.O00OO0o = new o0oO0Ooo(this.O00O0OoO, o0o0OOoo.O000000o(), this.O00OO0O);
        oO0oO0 firstPartyRendererMapBuilder = oO0oO00O.O000000o(1);
        firstPartyRendererMapBuilder.O000000o("FirstPartyRenderer", this.O00OO0o);
        this.O00OOOo = firstPartyRendererMapBuilder.O000000o();
        this.O00OOo0 = ooOOoOO0.O000000o(new oo000o(this.O00o000.O0000oo0, this.O00O0O0o, this.O00O0OO, this.O00O00oo, this.O00o000.O000OOo0));
        // Ooooooo takes the three renderer maps built at 406, 416 and 428, plus O00OOo0 and
        // O000Ooo, so this line has to follow all of them.
        this.O00OOo = ooOOoOO0.O000000o(new Ooooooo(this.O00O0Oo0, this.O00O0o, this.O00OOOo, this.O00OOo0, this.O000Ooo));
        this.O00OOoO = ooOOoOO0.O000000o(o00O0ooO.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        oO0oO0Oo objectSetBuilder = oOo00OoO.O000000o(1, 0);
        objectSetBuilder.O000000o(this.O00OOoO);
        this.O00OOoo = objectSetBuilder.O000000o();
        this.O00Oo00 = ooOOoOO0.O000000o(Ooo0O0.O000000o(this.O00OOoo));
        this.O00Oo00o = ooOOoOO0.O000000o(new o00oOoo(this.O000O0OO, this.O00o000.O00000o0, this.O000o0oo, this.O00o000.O0000Oo, this.O00o000.O000OO00, OOoooOo.O000000o()));
        // Depends on O00Oo00o from the line above. O00000o0() returns this provider's value.
        this.O00Oo0 = ooOOoOO0.O000000o(new o00oO0o(this.O00Oo00o, o0o0OOoo.O000000o()));
        this.O00Oo0OO = o00Oo00.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00Oo0Oo = Ooo0OO.O000000o(rendererModule);
        this.O00Oo0o0 = OoO0OO.O000000o(eventModule, this.O0000Ooo);
        this.O00Oo0o = o00OoOoO.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00Oo0oO = Ooo0o0.O000000o(rendererModule);
        this.O00OooOO = OoO0O0o.O000000o(eventModule, this.O0000Ooo);
        this.O00Oo0oo = ooOOoOO0.O000000o(o00O0oo.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00Oo = o00Oo0OO.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00OoO0 = Ooo0OOo.O000000o(rendererModule);
        this.O00OoO0o = OoO0OO0.O000000o(eventModule, this.O0000Ooo);
        this.O00OoO0O = ooOOoOO0.O000000o(o00O0ooo.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00Ooo = o00Oo0O.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00OoO = Ooo0OoO.O000000o(rendererModule);
        this.O00OoOO0 = Ooo0oOo.O000000o(rendererModule);
        this.O00OoOO = ooOOoOO0.O000000o(OoOo00O.O000000o(eventModule, this.O0000Ooo));
        this.O00OoOo0 = ooOOoOO0.O000000o(o00OO000.O000000o(this.O0000oO0, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00OoOo = ooOOoOO0.O000000o(o00OOOo0.O000000o(this.O0000ooO, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00OoOoO = o00Oo000.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00OoOoo = Ooo0o00.O000000o(rendererModule);
        this.O00Ooo00 = Ooo0oO.O000000o(rendererModule);
        this.O00Ooo0 = ooOOoOO0.O000000o(o00oO0OO.O000000o(this.O00oOOoo, (oO0oO0o) o0o0OOoo.O000000o()));
        this.O00Ooo0O = o00Oo00o.O000000o(reporterModule, this.O00oOooO, (oO0oO0o) o0o0OOoo.O000000o());
        this.O00Ooo0o = Ooo0oOO.O000000o(rendererModule);
        // Only set providers are added, so the first size is 0 and the second is 2.
        oO0oO0Oo adListenerSetBuilder = oOo00OoO.O000000o(0, 2);
        adListenerSetBuilder.O00000Oo(this.O00Ooo0O);
        adListenerSetBuilder.O00000Oo(this.O00Ooo0o);
        this.O00OooO0 = adListenerSetBuilder.O000000o();
        // Built from the two-set collection finished at 464.
        this.O00OooO = ooOOoOO0.O000000o(Ooo0.O000000o(this.O00OooO0));
        this.O00OooOo = o000oO0O.O000000o(rendererModule);
        this.O00Oooo0 = Ooo0oo.O000000o(rendererModule);
        this.O00Oooo = Ooo0oo0.O000000o(rendererModule);
        this.O00Ooooo = Ooo0o.O000000o(rendererModule);
        // One set provider and no single elements, hence (0, 1).
        oO0oO0Oo adEventSetBuilder = oOo00OoO.O000000o(0, 1);
        adEventSetBuilder.O00000Oo(this.O00Ooooo);
        this.O00OoooO = adEventSetBuilder.O000000o();
        // Built from the one-set collection finished at 472.
        this.O00o0000 = ooOOoOO0.O000000o(OoOoO.O000000o(this.O00OoooO));
    }
}
