/*
 * A single action: bind using the given code.
 */
package internal.news.sdk.plugin.core.contract;

/**
 * Binds WeChat with the code its official account sent the user.
 */
public interface BindWeChatPresenter {
    void bindWeChat(String code);
}
