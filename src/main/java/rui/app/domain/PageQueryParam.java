package rui.app.domain;

import java.io.Serializable;

/**
 * Paging of a list request. A value never set stays null and is left out of the JSON, so the
 * server uses its own default.
 */
public class PageQueryParam implements Serializable {

	private Integer page;
	private Integer pagesize;

	public void setPage(int page) {
		this.page = page;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

}
