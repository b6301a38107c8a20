/*
 * Builds a Settings2 from nine separate setters, each calling copyOnWrite and then forwarding the
 * cast wrapped instance to the matching static setter on Settings2. The single getter reads from
 * that same instance.
 */
package app.device;

public final class SettingsBuilder extends q7.s0_2 implements q7.u1_2 {
   public SettingsBuilder() {
      super(Settings2.defaultInstance());
   }
   /**
    * This read skips copyOnWrite and reads the wrapped instance directly.
    */
   public final Profile getProfile() {
      return ((Settings2)this.instance).getProfile();
   }
   public final void setTheme(Theme theme) {
      this.copyOnWrite();
      Settings2.setTheme((Settings2)this.instance, theme);
   }
   public final void setDisplay(Display2 display) {
      this.copyOnWrite();
      Settings2.setDisplay((Settings2)this.instance, display);
   }
   public final void setNetwork(Network2 network) {
      this.copyOnWrite();
      Settings2.setNetwork((Settings2)this.instance, network);
   }
   public final void setProfile(Profile profile) {
      this.copyOnWrite();
      Settings2.setProfile((Settings2)this.instance, profile);
   }
   /**
    * The storage setting takes a DeviceInfo value, which is passed unchanged to
    * Settings2.setStorage.
    */
   public final void setStorage(DeviceInfo storage) {
      this.copyOnWrite();
      Settings2.setStorage((Settings2)this.instance, storage);
   }
   public final void setAudio(Audio audio) {
      this.copyOnWrite();
      Settings2.setAudio((Settings2)this.instance, audio);
   }
   public final void setPrivacy(Privacy privacy) {
      this.copyOnWrite();
      Settings2.setPrivacy((Settings2)this.instance, privacy);
   }
   public final void setNotifications(Notifications notifications) {
      this.copyOnWrite();
      Settings2.setNotifications((Settings2)this.instance, notifications);
   }
   public final void setLanguage(Language language) {
      this.copyOnWrite();
      Settings2.setLanguage((Settings2)this.instance, language);
   }
}
