// Stand-in for the MoEngage SDK, which no registry here serves: keeps what the app tells it in
// memory (see MoEngage.java).
package com.moengage.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MoEFireBaseHelper {
  private static final MoEFireBaseHelper instance = new MoEFireBaseHelper();
  private final List<TokenAvailableListener> listeners = new ArrayList<>();
  private String pushToken;

  private MoEFireBaseHelper() {
  }

  public static MoEFireBaseHelper getInstance() {
    return instance;
  }

  public void addTokenListener(TokenAvailableListener listener) {
    listeners.add(listener);
  }

  /** Keeps the app's push token and hands it to the token listeners. */
  public void passPushToken(Context context, String token) {
    pushToken = token;
    for (TokenAvailableListener listener : listeners) {
      listener.onTokenAvailable(new Token(token));
    }
  }

  public String getPushToken() {
    return pushToken;
  }

  public interface TokenAvailableListener {
    void onTokenAvailable(Token token);
  }

  public static final class Token {
    private final String pushToken;

    public Token(String pushToken) {
      this.pushToken = pushToken;
    }

    public String getPushToken() {
      return pushToken;
    }
  }
}
