/*
 * Lets a subclass supply virtual accessibility nodes through compat types by overriding
 * createAccessibilityNodeInfo, performAction, findAccessibilityNodeInfosByText and findFocus. The
 * no-argument constructor picks a framework AccessibilityNodeProvider by SDK level. That provider
 * calls back into this object and unwraps each compat result into a framework
 * AccessibilityNodeInfo. getProvider returns the framework object that is handed to the system.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityNodeProviderCompat {

   private final Object provider;

   /**
    * On SDK 19 and up the provider also forwards findFocus, on SDK 16 to 18 it does not, and below
    * 16 there is no framework provider, so getProvider returns null.
    */
   public AccessibilityNodeProviderCompat() {
      if (Build.VERSION.SDK_INT >= 19) {
         this.provider = new Api19Impl(this);
      } else if (Build.VERSION.SDK_INT >= 16) {
         this.provider = new Api16Impl(this);
      } else {
         this.provider = null;
      }

   }

   /**
    * These base versions report no node, no handled action, no matches and no focus; a subclass
    * overrides them to expose its virtual views.
    */
   public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
      return null;
   }

   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      return null;
   }

   public AccessibilityNodeInfoCompat findFocus(int focus) {
      return null;
   }

   public Object getProvider() {
      return this.provider;
   }

   /**
    * Stores the given object as the provider as it is, without building an adapter around this
    * instance.
    */
   public AccessibilityNodeProviderCompat(Object provider) {
      this.provider = provider;
   }

   static class Api16Impl extends AccessibilityNodeProvider {

      final AccessibilityNodeProviderCompat compat;

      Api16Impl(AccessibilityNodeProviderCompat compat) {
         this.compat = compat;
      }

      @Override
      public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
         AccessibilityNodeInfoCompat compatInfo = this.compat.createAccessibilityNodeInfo(virtualViewId);
         return compatInfo == null ? null : compatInfo.unwrap();
      }

      @Override
      public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
         List<AccessibilityNodeInfoCompat> compatInfos = this.compat.findAccessibilityNodeInfosByText(text, virtualViewId);
         // A null result stays null; otherwise each compat node is unwrapped in order into a new
         // list, so three compat nodes yield three framework nodes.
         if (compatInfos == null) {
            return null;
         } else {
            List<AccessibilityNodeInfo> infos = new ArrayList<>();
            int infoCount = compatInfos.size();

            for(int i = 0; i < infoCount; ++i) {
               AccessibilityNodeInfoCompat compatInfo = compatInfos.get(i);
               infos.add(compatInfo.unwrap());
            }

            return infos;
         }
      }

      @Override
      public boolean performAction(int virtualViewId, int action, Bundle arguments) {
         return this.compat.performAction(virtualViewId, action, arguments);
      }
   }

   static class Api19Impl extends AccessibilityNodeProviderCompat.Api16Impl {
      Api19Impl(AccessibilityNodeProviderCompat compat) {
         super(compat);
      }

      @Override
      public AccessibilityNodeInfo findFocus(int focus) {
         AccessibilityNodeInfoCompat compatInfo = this.compat.findFocus(focus);
         return compatInfo == null ? null : compatInfo.unwrap();
      }
   }
}
