/*
 * Gson type adapter that turns node JSON objects into the matching BaseNodeBean subclass and
 * writes them back out. Reading buffers each object into a tree, reads its "type" string, and
 * hands the tree to a plain Gson instance bound to the chosen class. Writing serializes by the
 * bean's runtime class, so subclass fields are kept. Both directions share the one Gson field.
 */
package com.smart.oem.client.engine.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.smart.oem.client.engine.bean.AppApiNodeBean;
import com.smart.oem.client.engine.bean.AppMethodNodeBean;
import com.smart.oem.client.engine.bean.BaseNodeBean;
import com.smart.oem.client.engine.bean.HttpRequestNodeBean;
import com.smart.oem.client.engine.bean.ParameterExtractNodeBean;
import com.smart.oem.client.engine.bean.ParameterMergingNodeBean;
import com.smart.oem.client.engine.bean.StartNodeBean;

import java.io.IOException;

public class NodeBeanAdapter extends TypeAdapter<BaseNodeBean> {

    /**
     * This Gson has nothing registered, so fromJson and toJson here bind the concrete bean classes
     * with Gson's default reflective handling instead of routing back into this adapter.
     */
    private final Gson gson = new Gson();

    @Override
    public BaseNodeBean read(JsonReader in) throws IOException {

        // These locals are final and set from literals, which makes them compile-time constants
        // that can serve as case labels in the switch below.
        final String TYPE_ATTRIBUTE = "type";

        final String START_NODE_TYPE = "startNode";
        final String APP_API_NODE_TYPE = "app-api";
        final String APP_METHOD_NODE_TYPE = "app-method";
        final String APP_METHOD_NODE_TYPE_OLD = "old-app-method";
        final String HTTP_REQUEST_NODE_TYPE = "http-request";
        final String PARAMETER_EXTRACTION_NODE_TYPE = "parameter-extraction";
        final String PARAMETER_MERGING_NODE_TYPE = "parameter-merging";
        final String SERVICE_METHOD_NODE_TYPE = "service-method";
        final String END_NODE_TYPE = "endNode";

        // A JSON null is consumed and yields an empty BaseNodeBean rather than null, so callers
        // always get a node object back.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return new BaseNodeBean();
        } else {
            // The whole object is parsed into a tree first so its type can be read before a class
            // is chosen. A non-object value makes getAsJsonObject throw, and a missing "type"
            // member makes get return null so the chain throws.
            JsonObject nodeJsonObject = Streams.parse(in).getAsJsonObject();
            String nodeType = nodeJsonObject.get(TYPE_ATTRIBUTE).getAsJsonPrimitive().getAsString();
            switch (nodeType) {
                case START_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, StartNodeBean.class);
                case APP_API_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, AppApiNodeBean.class);
                // Both the old and the current app-method strings map to AppMethodNodeBean.
                case APP_METHOD_NODE_TYPE_OLD:
                    return gson.fromJson(nodeJsonObject, AppMethodNodeBean.class);
                case APP_METHOD_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, AppMethodNodeBean.class);
                case HTTP_REQUEST_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, HttpRequestNodeBean.class);
                case PARAMETER_EXTRACTION_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, ParameterExtractNodeBean.class);
                case PARAMETER_MERGING_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, ParameterMergingNodeBean.class);
                // service-method reuses AppApiNodeBean, so {"type":"service-method"} comes back as
                // an AppApiNodeBean.
                case SERVICE_METHOD_NODE_TYPE:
                    return gson.fromJson(nodeJsonObject, AppApiNodeBean.class);
                // endNode and any unlisted type fall through to the base class, so such nodes keep
                // only the fields BaseNodeBean declares.
                case END_NODE_TYPE:
                default:
                    return gson.fromJson(nodeJsonObject, BaseNodeBean.class);
            }
        }
    }

    @Override
    public void write(JsonWriter out, BaseNodeBean baseNodeBean) throws IOException {
        if (baseNodeBean == null) {
            out.nullValue();
            return;
        }
        // Passing the runtime class rather than BaseNodeBean makes Gson write the subclass's own
        // fields too, which matches what read expects to find.
        gson.toJson(baseNodeBean, baseNodeBean.getClass(), out);
    }
}
