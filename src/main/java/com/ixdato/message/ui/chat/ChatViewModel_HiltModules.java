/*
 * Registers ChatViewModel in two multibindings: BindsModule puts it into a ViewModel map under its
 * class-name key, and KeyModule adds that key to a string set.
 */
package com.ixdato.message.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.ixdato.message.ui.chat.ChatViewModel")
        public abstract ViewModel binds(ChatViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.ixdato.message.ui.chat.ChatViewModel";
        }
    }

    private ChatViewModel_HiltModules() {
    }
}
