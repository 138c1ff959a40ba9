/*
 * Carries a reply id, its approve and disapprove counts, and the user token. The counts are
 * Strings and the class does no arithmetic on them, so any number must be formatted as text before
 * it is set.
 */
package com.talroren.lbf.bean;

public class FaceBean {
	/*commentId	String	回帖ID
	approveCount	String	赞数量
	disapproveCount	String	踩数量
	token	String	用户token
	*/
	
	private String commentId;
	private String approveCount;
	private String disapproveCount;
	private String token;

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getApproveCount() {
		return approveCount;
	}

	public void setApproveCount(String approveCount) {
		this.approveCount = approveCount;
	}

	public String getDisapproveCount() {
		return disapproveCount;
	}

	public void setDisapproveCount(String disapproveCount) {
		this.disapproveCount = disapproveCount;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
