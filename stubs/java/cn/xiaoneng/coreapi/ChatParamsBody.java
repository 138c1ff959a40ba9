// Stands in for Xiaoneng's ChatParamsBody: the parameters of a chat.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {

    public String erpParam;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
