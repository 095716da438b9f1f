/*
 * Lists the user's consult orders with doctors in a RecyclerView and routes taps by order status.
 * bind fills in the doctor's details, a service-period line and a status area; its text, colour,
 * judge label, bottom bar and unread dot depend on the status code and, for some codes, on the buy
 * type, refund and evaluation flags. The holder keeps the bound item so that onClick can branch on
 * the same status: it shows a toast, opens the chat screen through openChat or the evaluation
 * screen through openEvaluation, or opens the apply or payment confirmation screen.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.consult.ConsultMyDoctorModule;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.activity.consult.ConsultApplyActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultChatActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultConfirmActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultEvaluationActivity;
import com.squareup.picasso.Picasso;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ConsultMyDoctorAdapter extends BaseRecyclerAdapter<ConsultMyDoctorModule.ConsultMyDoctorData> {

    private Context context;
    /**
     * These three colour lists are resolved once in the constructor and shared by every row's
     * status text.
     */
    private ColorStateList darkGrayColorList;
    private ColorStateList primaryColorList;
    private ColorStateList greenColorList;

    public ConsultMyDoctorAdapter(Context context, List<ConsultMyDoctorModule.ConsultMyDoctorData> mData) {
        // The layout id given to the base class is the same one inflated in onCreateItemHolder.
        super(R.layout.consult_doctor_item, mData);
        this.context = context;
        darkGrayColorList = context.getResources().getColorStateList(R.color.colorDrakGray);
        primaryColorList = context.getResources().getColorStateList(R.color.colorPrimary);
        greenColorList = context.getResources().getColorStateList(R.color.colorGreen);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_doctor_item, parent, false);
        return new DoctorViewHolder(view);
    }

    /**
     * The cast holds because onCreateItemHolder only ever returns a DoctorViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ConsultMyDoctorModule.ConsultMyDoctorData item) {
        ((DoctorViewHolder) holder).bind(item);
    }

    /**
     * Opens ConsultChatActivity for one order, passing the doctor's name, picture URL, title,
     * hospital, department and skills, plus the ids, status, buy type, evaluation flag and end
     * time. The ids and the status are turned into strings by concatenating them with "", so the
     * receiver must read them as string extras. The consult id is sent twice, under
     * "consult_consult_id" and under "id".
     */
    private void openChat(ConsultMyDoctorModule.ConsultMyDoctorData data) {
        Intent intent = new Intent(context, ConsultChatActivity.class);
        intent.putExtra("name", data.getD_name());
        intent.putExtra("consult_doctor_header", data.getD_headPic());
        intent.putExtra("consult_doctor_level", data.getD_title());
        intent.putExtra("consult_hospital", data.getD_hospital());
        intent.putExtra("consult_department", data.getD_department());
        intent.putExtra("consult_skilful", data.getD_skilful());
        intent.putExtra("consult_consult_id", "" + data.getId());
        intent.putExtra("consult_doctor_id", "" + data.getD_id());
        // 服务状态
        intent.putExtra("type", "" + data.getStatus());
        // 服务类型
        intent.putExtra("consult_buy_type", data.getBuyType());
        // 是否评价，0 未评价 1评价
        intent.putExtra("consult_appraise", data.getIsAppraise());
        // 服务结束时间
        intent.putExtra("consult_doctor_end_time", data.getEndTime());
        intent.putExtra("id", "" + data.getId());
        context.startActivity(intent);
    }

    /**
     * Opens ConsultEvaluationActivity. Unlike in openChat, the "id" extra here is the evaluation
     * id from getAppr_id, while the consult id travels as "consult_consult_id"; the stored score
     * and content are sent along with it.
     */
    private void openEvaluation(ConsultMyDoctorModule.ConsultMyDoctorData data) {
        Intent intent = new Intent(context, ConsultEvaluationActivity.class);
        intent.putExtra("id", data.getAppr_id());
        intent.putExtra("name", data.getD_name());
        intent.putExtra("consult_doctor_header", data.getD_headPic());
        intent.putExtra("consult_doctor_level", data.getD_title());
        intent.putExtra("consult_hospital", data.getD_hospital());
        intent.putExtra("consult_department", data.getD_department());
        intent.putExtra("consult_skilful", data.getD_skilful());
        intent.putExtra("consult_consult_id", "" + data.getId());
        intent.putExtra("consult_doctor_id", "" + data.getD_id());
        // 评分与评价内容
        intent.putExtra("consult_evaluation_star", data.getAppr_score());
        intent.putExtra("consult_evaluation_content", data.getAppr_content());
        context.startActivity(intent);
    }

    public class DoctorViewHolder extends BaseViewHolder implements View.OnClickListener {

        // 医生头像
        private ImageView headerImage;
        // 名字
        private TextView nameText;
        // 等级
        private TextView levelText;
        // 医院
        private TextView hospitalText;
        // 科室
        private TextView departmentText;
        // 擅长
        private TextView skillText;
        // 服务时间
        private TextView timeText;
        // 状态
        private TextView stateText;
        // 评价
        private TextView judgeText;
        // 整个底部
        private View bottomLayout;
        // 未读消息
        private ImageView pointImage;

        // 保存当前 ViewHolder 绑定的数据项
        private ConsultMyDoctorModule.ConsultMyDoctorData boundData;

        public DoctorViewHolder(View view) {
            super(view);

            // The whole row is the click target; onClick reads boundData, so it acts on the item
            // last bound to this holder.
            view.setOnClickListener(this);

            headerImage = view.findViewById(R.id.consult_doctor_item_header);
            nameText = view.findViewById(R.id.consult_doctor_item_text_name);
            levelText = view.findViewById(R.id.consult_doctor_item_text_level);
            hospitalText = view.findViewById(R.id.consult_doctor_item_text_hospital);
            departmentText = view.findViewById(R.id.consult_doctor_item_text_department);
            skillText = view.findViewById(R.id.consult_doctor_item_text_skiful);
            timeText = view.findViewById(R.id.consult_doctor_item_text_time);
            stateText = view.findViewById(R.id.consult_doctor_item_text_state);
            judgeText = view.findViewById(R.id.consult_doctor_item_text_judge);
            bottomLayout = view.findViewById(R.id.consult_doctor_item_layout_bottom);
            pointImage = view.findViewById(R.id.consult_doctor_item_image_point);
        }


        public void bind(ConsultMyDoctorModule.ConsultMyDoctorData item) {
            boundData = item;

            // 设置加载 UI
            if (!TextUtils.isEmpty(item.getD_headPic())) {
                Picasso.with(context).load(item.getD_headPic()).transform(new CircleTransform()).into(headerImage);
            } else {
                // A load still running for an earlier item is cancelled, so that item's picture
                // cannot replace the default logo set here.
                Picasso.with(context).cancelRequest(headerImage);
                headerImage.setImageResource(R.drawable.welcome_logo_head);
            }

            nameText.setText(item.getD_name());
            levelText.setText(item.getD_title());
            hospitalText.setText(item.getD_hospital());
            departmentText.setText(item.getD_department());

            // 擅长
            if (TextUtils.isEmpty(item.getD_skilful())) {
                // This fixed placeholder is shown when the skill field is empty or null.
                skillText.setText("暂无擅长");
            } else {
                skillText.setText(item.getD_skilful());
            }

            // buyType 0：单次 1：包周 2：包月
            int buyType = item.getBuyType();
            // A buyType of 0 shows a fixed single-service label. Any other value shows the period:
            // for example, buyType 1 with start S and end E gives 服务时间： + trimToDate(S) + 至 +
            // trimToDate(E). The status 3 and status 0 branches below may overwrite this text.
            if (buyType == 0) {
                timeText.setText("单次服务");
            } else {
                timeText.setText("服务时间：" + DateUtils.trimToDate(item.getStartTime()) + "至" + DateUtils.trimToDate(item.getEndTime()));
            }

            // 状态底部控制
            // 服务中
            pointImage.setVisibility(View.GONE);
            // The dot is hidden just above, before any branch, so a recycled row never keeps a dot
            // from its previous item; only status 4 can show it again. The status is turned into a
            // string and compared with literals, so each branch matches exactly one code.
            String status = "" + item.getStatus();
            // Status 4 shows the bottom bar without the judge label.
            if ("4".equals(status)) {
                stateText.setText("服务中");
                stateText.setTextColor(darkGrayColorList);
                judgeText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                // 未读消息个数
                long unreadNum = TIMManager.getInstance().getConversation(TIMConversationType.C2C, item.getD_id()).getUnreadMessageNum();
                // 服务中消息提醒
                if (unreadNum > 0) {
                    // The dot appears when the one-to-one TIM conversation whose peer is the
                    // doctor id has at least one unread message.
                    pointImage.setVisibility(View.VISIBLE);
                } else {
                    pointImage.setVisibility(View.GONE);
                }
            } else if ("3".equals(status)) {
                // 失效
                stateText.setText("失效");
                // With status 3, an order amount of 0 hides the whole bottom bar. Any other amount
                // shows the bar and replaces the time text with a buy-type label. The judge label
                // then shows the refund state: isRefund 1 means done, 0 means in progress, and any
                // other value hides the label. A buyType outside 0 to 2 keeps the period text set
                // earlier.
                stateText.setTextColor(primaryColorList);
                // 无订单金额
                if (boundData.getOrderAmount() == 0) {
                    judgeText.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    judgeText.setVisibility(View.VISIBLE);
                    if (buyType == 0) {
                        timeText.setText("单次服务");
                    } else if (buyType == 1) {
                        timeText.setText("包周");
                    } else if (buyType == 2) {
                        timeText.setText("包月");
                    }

                    if (boundData.getIsRefund() == 1) {
                        judgeText.setText("退款完成");
                    } else if (boundData.getIsRefund() == 0) {
                        judgeText.setText("退款中");
                    } else {
                        judgeText.setVisibility(View.GONE);
                    }
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            } else if ("2".equals(status)) {
                // 申请中
                stateText.setText("申请中");
                // Statuses 2 and 1 differ only in their label text; both hide the judge label and
                // the bottom bar.
                stateText.setTextColor(greenColorList);
                judgeText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            } else if ("1".equals(status)) {
                // 待提交
                stateText.setText("待提交");
                stateText.setTextColor(greenColorList);
                judgeText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            } else if ("6".equals(status) && item.getIsAppraise() == 1) {
                // status 等于6时候判断是否评价
                // 已完成
                stateText.setText("已完成");
                // Status 6 is split by isAppraise: 1 labels the row as evaluated and 0 as not
                // evaluated. With any other isAppraise value, a status 6 row reaches the final
                // else.
                stateText.setTextColor(darkGrayColorList);
                judgeText.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                judgeText.setText("已评价");
            } else if ("6".equals(status) && item.getIsAppraise() == 0) {
                // 已完成
                stateText.setText("已完成");
                stateText.setTextColor(darkGrayColorList);
                judgeText.setVisibility(View.VISIBLE);
                judgeText.setText("未评价");
                bottomLayout.setVisibility(View.VISIBLE);
            } else if ("0".equals(status)) {
                // 待支付
                stateText.setText("待支付");
                // Status 0 replaces the service-period text with the payment deadline notice.
                stateText.setTextColor(primaryColorList);
                judgeText.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                timeText.setText("订单当天有效（逾期未支付，订单将自动取消）");
            } else {
                // Any status not matched above hides the judge label and blanks the state text.
                judgeText.setVisibility(View.GONE);
                stateText.setText("");
            }
        }

        @Override
        public void onClick(View v) {
            // The tap branches on the same string status as bind; statuses not listed do nothing.
            // Status 6 with isAppraise 0 always opens the evaluation screen; other status 6 rows
            // open it only when isAppr_isModify is true, and open the chat otherwise.
            String status = "" + boundData.getStatus();
            if (TextUtils.isEmpty(status)) {
                return;
            }
            if ("2".equals(status)) {
                // 申请中
                Toast.makeText(context, "申请已提交，请耐心等待", Toast.LENGTH_SHORT).show();
            } else if ("3".equals(status)) {
                // 失效
                if (boundData.getIsRefund() == 0 && boundData.getOrderAmount() != 0) {
                    // For status 3, the refund notice appears only while the refund is pending
                    // (isRefund 0) on an order with a non-zero amount; in every other case the tap
                    // does nothing.
                    Toast.makeText(context, "申请终止，7个工作日内退款", Toast.LENGTH_SHORT).show();
                }
            } else if ("4".equals(status)) {
                // 服务中
                openChat(boundData);
            } else if ("6".equals(status) && boundData.getIsAppraise() == 0) {
                // 评价 status 6 进去要判断是否已评价，若已评价去评价详情，若未评价去评价界面评价 IsAppraise 1评价  0 未评价
                openEvaluation(boundData);
            } else if ("6".equals(status)) {
                // 已完成进入聊天或已经评价进入评价详情
                if (boundData.isAppr_isModify()) {
                    // 已经评价 进入评价详情
                    openEvaluation(boundData);
                } else {
                    // 已完成 进入聊天
                    openChat(boundData);
                }
            } else if ("1".equals(status)) {
                // 待提交 进入申请
                Intent intent = new Intent(context, ConsultApplyActivity.class);
                // Status 1 passes only the consult id, as a string, to the apply screen.
                intent.putExtra("id", "" + boundData.getId());
                context.startActivity(intent);
            } else if ("0".equals(status)) {
                // 待支付 进入支付界面
                Intent intent = new Intent(context, ConsultConfirmActivity.class);
                // Status 0 sends the order number, content, amount and buy type to the
                // confirmation screen; the amount and the buy type are sent as strings.
                intent.putExtra("id", "" + boundData.getId());
                intent.putExtra("consult_order", boundData.getOrderNo());
                intent.putExtra("consult_content", boundData.getBuyContent());
                intent.putExtra("consult_price", "" + boundData.getOrderAmount());
                intent.putExtra("type", "" + boundData.getBuyType());
                context.startActivity(intent);
            }
        }
    }

}
