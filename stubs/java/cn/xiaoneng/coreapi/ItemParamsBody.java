// Stands in for Xiaoneng's ItemParamsBody: goods-info display options of a chat.
package cn.xiaoneng.coreapi;

public class ItemParamsBody {

    public int appgoodsinfo_type;
    public int clicktoshow_type;
}
